package com.example.app.eventbus

/**
 * Holds one sku; data class gives value equality and hashing.
 */
data class OnPurchaseConsumed(val sku: String)
