/*
 * Defines the four tables of saved searches and hands out DAOs bound to the inherited db
 * connection. createTables issues the schema; each accessor builds a new DAO over the same
 * connection, so all DAOs see the same data and keep no state of their own.
 */
package com.mivovik.sys.ntesapp.room.db;

import android.arch.persistence.room.RoomDatabase;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.room.dao.BetweenStationDao;
import com.mivovik.sys.ntesapp.room.dao.PnrDao;
import com.mivovik.sys.ntesapp.room.dao.SavedTrainDao;
import com.mivovik.sys.ntesapp.room.dao.TrainArrivalDao;

/**
 * The saved searches (MainDB.db): one table per entity, named after it, one column per field.
 */
public class AppDatabase extends RoomDatabase {

    @Override
    protected void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on every open without losing rows, but a changed column list
        // here never reaches a table already created.
        db.execSQL("CREATE TABLE IF NOT EXISTS SavedTrainEntity (trainNo TEXT PRIMARY KEY NOT NULL, "
                + "journeyDate TEXT, trainName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SavedPnrEntity (pnr TEXT PRIMARY KEY NOT NULL, "
                + "boardingStation TEXT, reservationUpTo TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TrainArrivalQuery (stationCode TEXT PRIMARY KEY NOT NULL, "
                + "stationName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS BetweenStationSearch (id TEXT PRIMARY KEY NOT NULL, "
                + "sourceCode TEXT, destCode TEXT, sourceName TEXT, destName TEXT)");
    }

    /**
     * Cheap to call repeatedly: a DAO only holds the connection.
     */
    public SavedTrainDao savedTrainDao() {
        return new SavedTrainDao(db);
    }

    public PnrDao pnrDao() {
        return new PnrDao(db);
    }

    public TrainArrivalDao trainArrivalDao() {
        return new TrainArrivalDao(db);
    }

    public BetweenStationDao betweenStationDao() {
        return new BetweenStationDao(db);
    }
}
