package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The crayon view of the tmp layout.
 */
class CrayonView(context: Context, attrs: AttributeSet?) : View(context, attrs)
