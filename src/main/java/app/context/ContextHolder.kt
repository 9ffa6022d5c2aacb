package app.context

import android.content.Context

/**
 * Single-property container for a [Context] reference.
 */
class ContextHolder(val context: Context)
