package com.example.app.eventbus

/**
 * Carries one applicationId string; plain class, so equality is identity.
 */
class OnInstallButtonClicked(val applicationId: String)
