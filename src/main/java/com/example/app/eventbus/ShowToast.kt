package com.example.app.eventbus

import android.widget.Toast

class ShowToast @JvmOverloads constructor(
    val message: String, val duration: Int = Toast.LENGTH_SHORT
)
