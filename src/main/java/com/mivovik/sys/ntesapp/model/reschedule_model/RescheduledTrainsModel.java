/*
 * Read-only response code plus an array, not a list, of rescheduled Trains entries.
 */
package com.mivovik.sys.ntesapp.model.reschedule_model;

public class RescheduledTrainsModel {

    private String ResponseCode;
    private Trains[] Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public Trains[] getTrains() {
        return Trains;
    }
}
