package com.example.app.persistence.room

import androidx.room.RoomDatabase
import app.picture.repo2.PictureRepository

abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this abstract accessor.
     */
    abstract fun jobDao(): PictureRepository
}
