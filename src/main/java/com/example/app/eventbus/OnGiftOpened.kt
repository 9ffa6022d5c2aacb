package com.example.app.eventbus

/**
 * No fields; receiving an OnGiftOpened instance is the whole signal.
 */
class OnGiftOpened
