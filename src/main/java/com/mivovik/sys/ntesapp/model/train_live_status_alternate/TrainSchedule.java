/*
 * The train's timetable as an array of stations, read-only and null when absent.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class TrainSchedule {

    private Station[] station;

    public Station[] getStation() {
        return station;
    }
}
