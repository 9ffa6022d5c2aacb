package com.example.app.eventbus

/**
 * Carries one path string; data class gives value equality.
 */
data class RequestShowShareDialog(val path: String)
