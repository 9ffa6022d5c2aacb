package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root frame of the dialog layouts.
 */
class DialogFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
