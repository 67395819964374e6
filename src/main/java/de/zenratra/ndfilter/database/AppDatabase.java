/*
 * Declares the Room database whose only accessor hands out the filter DAO.
 */
package de.zenratra.ndfilter.database;

import app.filter.dao.FilterDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract FilterDao filterDao();

}
