/*
 * Stores searched station pairs in the BetweenStationSearch table of the given database. findById
 * and getAll share query, which rebuilds each row through the entity's constructor; insert and
 * delete use the id key. The table must already exist, which AppDatabase.createTables ensures.
 */
package com.mivovik.sys.ntesapp.room.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.room.entity.BetweenStationSearch;

import java.util.ArrayList;
import java.util.List;

public class BetweenStationDao {

    private final SQLiteDatabase db;

    public BetweenStationDao(SQLiteDatabase db) {
        this.db = db;
    }

    // id is the source code followed by the destination code; null when the pair is not saved
    public BetweenStationSearch findById(String id) {
        // At most one row, since id is the primary key.
        List<BetweenStationSearch> rows = query("id = ?", new String[]{id});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insert(BetweenStationSearch search) {
        ContentValues values = new ContentValues();
        values.put("id", search.id);
        values.put("sourceCode", search.sourceCode);
        values.put("destCode", search.destCode);
        values.put("sourceName", search.sourceName);
        values.put("destName", search.destName);
        // SQLiteDatabase.insert returns -1 instead of throwing on a key conflict and the result is
        // dropped, so saving a pair again leaves the first row untouched.
        db.insert("BetweenStationSearch", null, values);
    }

    public void delete(BetweenStationSearch search) {
        db.delete("BetweenStationSearch", "id = ?", new String[]{search.id});
    }

    public List<BetweenStationSearch> getAll() {
        return query(null, null);
    }

    private List<BetweenStationSearch> query(String selection, String[] args) {
        List<BetweenStationSearch> rows = new ArrayList<>();
        Cursor cursor = db.query("BetweenStationSearch", null, selection, args, null, null, null);
        while (cursor.moveToNext()) {
            // id is not read back: the constructor rebuilds it from the two codes, e.g. NDLS and
            // HWH give NDLSHWH.
            rows.add(new BetweenStationSearch(cursor.getString(cursor.getColumnIndex("sourceCode")),
                    cursor.getString(cursor.getColumnIndex("destCode")),
                    cursor.getString(cursor.getColumnIndex("sourceName")),
                    cursor.getString(cursor.getColumnIndex("destName"))));
        }
        cursor.close();
        return rows;
    }
}
