package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The gradient strip the dialogs and the product list's divider show behind their content.
 */
class GradientView(context: Context, attrs: AttributeSet?) : View(context, attrs)
