/*
 * Room database that exposes the DAO for picture details.
 */
package com.example.app.persistence.room

import androidx.room.RoomDatabase
import app.picture.repo2.PictureDetailsDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun pictureDetailsDao(): PictureDetailsDao
}
