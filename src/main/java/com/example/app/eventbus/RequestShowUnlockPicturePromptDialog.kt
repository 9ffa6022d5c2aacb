package com.example.app.eventbus

/**
 * Names the collection and the picture the unlock prompt is about.
 */
class RequestShowUnlockPicturePromptDialog(val collectionKey: String, val pictureKey: String)
