/*
 * Searches the TrainDetails table of the asset-supplied RailwaysData.db through one lazily
 * created, shared SQLiteAssetHelper, turning each distinct matching row into a TrainModel of the
 * combined name-and-number text and the train number.
 */
package com.mivovik.sys.ntesapp.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class RailwayDatabase extends SQLiteAssetHelper {

    private static RailwayDatabase instance;

    private RailwayDatabase() {
        super(AppController.getInstance().getApplicationContext(), "RailwaysData.db", null, 1);
    }

    /**
     * Creates the helper on the first call; every later call returns that same object.
     */
    public static RailwayDatabase getInstance() {
        if (instance == null) {
            instance = new RailwayDatabase();
        }
        return instance;
    }

    // matches the query anywhere in the combined train name and number
    public final ArrayList<TrainModel> searchTrains(String query) {
        ArrayList<TrainModel> dataList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The query is bound as an argument, so it is not read as SQL, but any % or _ in it still
        // acts as a wildcard; "12" becomes "%12%".
        String pattern = "%" + query + "%";
        Cursor cursor = db.query(true,
                "TrainDetails",
                new String[]{"TrainNumber", "TrainNameAndNubmer"},
                "TrainNameAndNubmer LIKE ?",
                new String[]{pattern},
                null, null, null, null);
        // With no rows, isAfterLast is already true, so the loop never runs and an empty list is
        // returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String nameAndNumber = cursor.getString(cursor.getColumnIndex("TrainNameAndNubmer"));
            String trainNumber = cursor.getString(cursor.getColumnIndex("TrainNumber"));
            dataList.add(new TrainModel(nameAndNumber, trainNumber));
        }
        // Only the cursor is closed; the shared helper keeps its database open for later searches.
        cursor.close();
        return dataList;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
