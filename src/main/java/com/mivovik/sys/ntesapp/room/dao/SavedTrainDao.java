/*
 * Keeps trains whose live status was looked up in the SavedTrainEntity table, one row per train
 * number. findByTrainNo and getAll read through query; insert and delete key on trainNo.
 */
package com.mivovik.sys.ntesapp.room.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.room.entity.SavedTrainEntity;

import java.util.ArrayList;
import java.util.List;

public class SavedTrainDao {

    private final SQLiteDatabase db;

    public SavedTrainDao(SQLiteDatabase db) {
        this.db = db;
    }

    // null when the train is not saved
    public SavedTrainEntity findByTrainNo(String trainNo) {
        List<SavedTrainEntity> rows = query("trainNo = ?", new String[]{trainNo});
        // trainNo is the primary key, so at most one row matches.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insert(SavedTrainEntity train) {
        ContentValues values = new ContentValues();
        values.put("trainNo", train.trainNo);
        values.put("journeyDate", train.journeyDate);
        values.put("trainName", train.trainName);
        // A train number already stored makes insert return -1 without an exception, so a newer
        // journeyDate is not saved unless the row is deleted first.
        db.insert("SavedTrainEntity", null, values);
    }

    public void delete(SavedTrainEntity train) {
        db.delete("SavedTrainEntity", "trainNo = ?", new String[]{train.trainNo});
    }

    public List<SavedTrainEntity> getAll() {
        return query(null, null);
    }

    private List<SavedTrainEntity> query(String selection, String[] args) {
        List<SavedTrainEntity> rows = new ArrayList<>();
        Cursor cursor = db.query("SavedTrainEntity", null, selection, args, null, null, null);
        while (cursor.moveToNext()) {
            SavedTrainEntity train = new SavedTrainEntity();
            train.trainNo = cursor.getString(cursor.getColumnIndex("trainNo"));
            train.journeyDate = cursor.getString(cursor.getColumnIndex("journeyDate"));
            train.trainName = cursor.getString(cursor.getColumnIndex("trainName"));
            rows.add(train);
        }
        // Closing after the loop releases the cursor once every row has been copied into plain
        // entities, so the returned list stays usable.
        cursor.close();
        return rows;
    }
}
