/*
 * Empty marker class with no fields or methods.
 */
package com.example.app.eventbus.ads

class OnShowAdToUnlockPictureOpened
