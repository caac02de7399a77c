/*
 * Runs the same find, insert, find, list cycle on the train, PNR, arrival and between-station DAOs
 * in one test. Each call fetches the database anew from AppController, so a row must outlast the
 * instance that wrote it. Each getAll is expected to hold exactly one row, so the tables must
 * start empty.
 */
package com.mivovik.sys.ntesapp.room.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.room.entity.BetweenStationSearch;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;
import com.mivovik.sys.ntesapp.room.entity.SavedTrainEntity;
import com.mivovik.sys.ntesapp.room.entity.TrainArrivalQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// Each screen saves a search once: find gives null, insert, then find and getAll give the row. Every
// step takes a new AppDatabase, as the screens do.
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Not kept in a field, so every DAO call below goes through AppController again.
     */
    private static AppDatabase db() {
        return AppController.getInstance().getDatabase();
    }

    @Test
    public void eachDaoSavesASearchOnce() {
        assertNull(db().savedTrainDao().findByTrainNo("12951"));
        SavedTrainEntity train = new SavedTrainEntity();
        train.trainNo = "12951";
        train.journeyDate = "20240105";
        train.trainName = "12951 - MUMBAI RAJDHANI";
        db().savedTrainDao().insert(train);
        // Reads journeyDate rather than the key, so it shows the other columns were stored, not
        // just the lookup value.
        assertEquals("20240105", db().savedTrainDao().findByTrainNo("12951").journeyDate);
        List<SavedTrainEntity> trains = db().savedTrainDao().getAll();
        assertEquals(1, trains.size());
        assertEquals("12951 - MUMBAI RAJDHANI", trains.get(0).trainName);

        assertNull(db().pnrDao().getByPnr("4512345678"));
        SavedPnrEntity pnr = new SavedPnrEntity();
        pnr.pnr = "4512345678";
        pnr.boardingStation = "MUMBAI CENTRAL";
        pnr.reservationUpTo = "NEW DELHI";
        db().pnrDao().insert(pnr);
        assertEquals("MUMBAI CENTRAL", db().pnrDao().getByPnr("4512345678").boardingStation);
        List<SavedPnrEntity> pnrs = db().pnrDao().getAll();
        assertEquals(1, pnrs.size());
        assertEquals("NEW DELHI", pnrs.get(0).reservationUpTo);

        assertNull(db().trainArrivalDao().findByStationCode("KOTA"));
        TrainArrivalQuery arrival = new TrainArrivalQuery();
        arrival.stationCode = "KOTA";
        arrival.stationName = "KOTA JN";
        db().trainArrivalDao().insert(arrival);
        assertEquals("KOTA JN", db().trainArrivalDao().findByStationCode("KOTA").stationName);
        List<TrainArrivalQuery> arrivals = db().trainArrivalDao().getAll();
        assertEquals(1, arrivals.size());
        assertEquals("KOTA", arrivals.get(0).stationCode);

        // The between-station id is the two codes run together: "MAS" + "SBC" gives "MASSBC".
        assertNull(db().betweenStationDao().findById("MASSBC"));
        // The arguments go source code, destination code, source name, destination name, as the id
        // and the name assertions below bear out.
        db().betweenStationDao().insert(new BetweenStationSearch("MAS", "SBC", "CHENNAI CENTRAL", "KSR BENGALURU"));
        assertEquals("KSR BENGALURU", db().betweenStationDao().findById("MASSBC").destName);
        List<BetweenStationSearch> searches = db().betweenStationDao().getAll();
        assertEquals(1, searches.size());
        assertEquals("CHENNAI CENTRAL", searches.get(0).sourceName);
    }
}
