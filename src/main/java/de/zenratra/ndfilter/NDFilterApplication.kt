/*
 * Builds the Room database "ndfilter" when the process starts; before onCreate the field is unset
 * and throws on access.
 */
package de.zenratra.ndfilter

import android.app.Application
import androidx.room.Room
import de.zenratra.ndfilter.database.AppDatabase

class NDFilterApplication : Application()
{
    lateinit var database: AppDatabase

    override fun onCreate()
    {
        super.onCreate()
        database = Room.databaseBuilder(this, AppDatabase::class.java, "ndfilter").build()
    }
}
