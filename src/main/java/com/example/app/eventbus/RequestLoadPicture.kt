package com.example.app.eventbus

/**
 * Carries one assetName string; plain class, compared by identity.
 */
class RequestLoadPicture(val assetName: String)
