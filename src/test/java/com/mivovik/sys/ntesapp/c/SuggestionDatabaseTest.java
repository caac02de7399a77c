/*
 * Checks the two suggestion searches against known rows. A station must turn up both from an
 * upper-case fragment of its name and from its code typed in lower case, and a train must turn up
 * from digits inside its number.
 */
package com.mivovik.sys.ntesapp.c;

import static org.junit.Assert.assertTrue;

import com.mivovik.sys.ntesapp.model.StationModel;
import com.mivovik.sys.ntesapp.model.TrainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// Suggestions come from the asset databases, copied on first open.
@RunWith(RobolectricTestRunner.class)
public class SuggestionDatabaseTest {

    @Test
    public void searchStationsFindsAStationByPartOfItsNameAndByItsCode() {
        assertTrue(hasStation(StationDatabase.getInstance().searchStations("BENGAL"), "KSR BENGALURU", "SBC"));
        assertTrue(hasStation(StationDatabase.getInstance().searchStations("ndls"), "NEW DELHI", "NDLS"));
    }

    @Test
    public void searchTrainsFindsATrainByPartOfItsNumber() {
        List<TrainModel> trains = RailwayDatabase.getInstance().searchTrains("2951");
        boolean found = false;
        for (TrainModel train : trains) {
            // The |= keeps found true once any row matches, so another train sharing the digits,
            // such as 22951, cannot reset it. The name must match exactly, number prefix included.
            found |= train.trainNumber.equals("12951") && train.trainName.equals("12951 - MUMBAI RAJDHANI");
        }
        assertTrue(found);
    }

    private static boolean hasStation(List<StationModel> stations, String name, String code) {
        for (StationModel station : stations) {
            if (station.stationName.equals(name) && station.stationCode.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
