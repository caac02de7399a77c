/*
 * Remembers stations whose arrivals were fetched, one row per station code in the
 * TrainArrivalQuery table. findByStationCode and getAll both read through query; insert and delete
 * match on stationCode.
 */
package com.mivovik.sys.ntesapp.room.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.room.entity.TrainArrivalQuery;

import java.util.ArrayList;
import java.util.List;

public class TrainArrivalDao {

    private final SQLiteDatabase db;

    public TrainArrivalDao(SQLiteDatabase db) {
        this.db = db;
    }

    // null when the station is not saved
    public TrainArrivalQuery findByStationCode(String stationCode) {
        List<TrainArrivalQuery> rows = query("stationCode = ?", new String[]{stationCode});
        // stationCode is the primary key, so at most one row comes back.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insert(TrainArrivalQuery trainArrivalQuery) {
        ContentValues values = new ContentValues();
        values.put("stationCode", trainArrivalQuery.stationCode);
        values.put("stationName", trainArrivalQuery.stationName);
        // Saving a station already present changes nothing: insert returns -1 and the stored name
        // is kept.
        db.insert("TrainArrivalQuery", null, values);
    }

    public void delete(TrainArrivalQuery trainArrivalQuery) {
        // Only the code of the passed object matters; a different stationName on it does not
        // change which row goes.
        db.delete("TrainArrivalQuery", "stationCode = ?", new String[]{trainArrivalQuery.stationCode});
    }

    public List<TrainArrivalQuery> getAll() {
        return query(null, null);
    }

    private List<TrainArrivalQuery> query(String selection, String[] args) {
        List<TrainArrivalQuery> rows = new ArrayList<>();
        Cursor cursor = db.query("TrainArrivalQuery", null, selection, args, null, null, null);
        // Each row yields a fresh object; an empty table returns an empty list rather than null.
        while (cursor.moveToNext()) {
            TrainArrivalQuery trainArrivalQuery = new TrainArrivalQuery();
            trainArrivalQuery.stationCode = cursor.getString(cursor.getColumnIndex("stationCode"));
            trainArrivalQuery.stationName = cursor.getString(cursor.getColumnIndex("stationName"));
            rows.add(trainArrivalQuery);
        }
        cursor.close();
        return rows;
    }
}
