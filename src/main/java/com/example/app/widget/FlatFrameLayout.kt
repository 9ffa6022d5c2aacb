package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The flat button frame the card and dialog layouts wrap their buttons in.
 */
class FlatFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
