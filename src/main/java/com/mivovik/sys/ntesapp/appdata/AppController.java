package com.mivovik.sys.ntesapp.appdata;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.os.StrictMode;

import com.mivovik.sys.ntesapp.model.train_live_status.TrainRoute;
import com.mivovik.sys.ntesapp.room.db.AppDatabase;

import java.util.ArrayList;

/**
 * Process-wide Application. Its instance is published only in onCreate, so getInstance returns
 * null before that has run.
 */
public class AppController extends Application {

    private static AppController instance;
    public ArrayList<TrainRoute> trainRoutes;
    private AppDatabase database;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * The first call builds the AppDatabase on the file MainDB.db, and every call returns it.
     * Main-thread queries are allowed, so Room does not throw when this is used on the UI thread.
     */
    public final AppDatabase getDatabase() {
        if (database == null) {
            RoomDatabase.Builder<AppDatabase> dbBuilder =
                    Room.databaseBuilder(this, AppDatabase.class, "MainDB.db");
            dbBuilder.allowMainThreadQueries();
            database = dbBuilder.build();
        }
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // An empty VM policy replaces the default one, so no VM checks are active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
