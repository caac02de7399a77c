/*
 * Searches the STATION table of the asset-supplied StationData.db through one lazily created,
 * shared SQLiteAssetHelper, turning each distinct row whose name or code contains the query into a
 * StationModel.
 */
package com.mivovik.sys.ntesapp.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.model.StationModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class StationDatabase extends SQLiteAssetHelper {

    private static StationDatabase instance;

    private StationDatabase() {
        super(AppController.getInstance().getApplicationContext(), "StationData.db", null, 1);
    }

    /**
     * Creates the helper on the first call; every later call returns that same object.
     */
    public static StationDatabase getInstance() {
        if (instance == null) {
            instance = new StationDatabase();
        }
        return instance;
    }

    // matches the query anywhere in the station name or code
    public final ArrayList<StationModel> searchStations(String query) {
        ArrayList<StationModel> dataList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The same pattern fills both placeholders, so "ND" becomes "%ND%" and matches a code or a
        // name that contains it; any % or _ typed in the query still acts as a wildcard.
        String pattern = "%" + query + "%";
        Cursor cursor = db.query(true,
                "STATION",
                new String[]{"STATION_NAME", "STATION_CODE"},
                "STATION_NAME LIKE ? OR STATION_CODE LIKE ?",
                new String[]{pattern, pattern},
                null, null, null, null);
        // With no rows, isAfterLast is already true, so the loop never runs and an empty list is
        // returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String stationName = cursor.getString(cursor.getColumnIndex("STATION_NAME"));
            String stationCode = cursor.getString(cursor.getColumnIndex("STATION_CODE"));
            dataList.add(new StationModel(stationName, stationCode));
        }
        cursor.close();
        return dataList;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
