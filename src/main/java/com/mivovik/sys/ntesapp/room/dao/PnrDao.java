/*
 * Stores fetched PNRs in the SavedPnrEntity table of the given database, one row per PNR. getByPnr
 * and getAll share query, which copies each column into a new entity; insert and delete use the
 * pnr key.
 */
package com.mivovik.sys.ntesapp.room.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;

import java.util.ArrayList;
import java.util.List;

public class PnrDao {

    private final SQLiteDatabase db;

    public PnrDao(SQLiteDatabase db) {
        this.db = db;
    }

    // null when the PNR is not saved
    public SavedPnrEntity getByPnr(String pnr) {
        List<SavedPnrEntity> rows = query("pnr = ?", new String[]{pnr});
        // pnr is the primary key, so the first row is the only one.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insert(SavedPnrEntity entity) {
        ContentValues values = new ContentValues();
        values.put("pnr", entity.pnr);
        values.put("boardingStation", entity.boardingStation);
        values.put("reservationUpTo", entity.reservationUpTo);
        // For a PNR already stored, insert returns -1 without throwing and the old station names
        // stay; delete first to replace them.
        db.insert("SavedPnrEntity", null, values);
    }

    public void delete(SavedPnrEntity entity) {
        db.delete("SavedPnrEntity", "pnr = ?", new String[]{entity.pnr});
    }

    public List<SavedPnrEntity> getAll() {
        return query(null, null);
    }

    private List<SavedPnrEntity> query(String selection, String[] args) {
        List<SavedPnrEntity> rows = new ArrayList<>();
        Cursor cursor = db.query("SavedPnrEntity", null, selection, args, null, null, null);
        // An empty table or no match skips the loop and yields an empty list, never null.
        while (cursor.moveToNext()) {
            SavedPnrEntity entity = new SavedPnrEntity();
            entity.pnr = cursor.getString(cursor.getColumnIndex("pnr"));
            entity.boardingStation = cursor.getString(cursor.getColumnIndex("boardingStation"));
            entity.reservationUpTo = cursor.getString(cursor.getColumnIndex("reservationUpTo"));
            rows.add(entity);
        }
        cursor.close();
        return rows;
    }
}
