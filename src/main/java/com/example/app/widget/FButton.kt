package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The flat button of the shop pop-up.
 */
class FButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
