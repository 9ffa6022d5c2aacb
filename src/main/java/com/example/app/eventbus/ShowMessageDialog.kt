package com.example.app.eventbus

/**
 * Data event holding an Int icon plus title and message strings.
 */
data class ShowMessageDialog(
    val icon: Int,
    val title: String,
    val message: String
)
