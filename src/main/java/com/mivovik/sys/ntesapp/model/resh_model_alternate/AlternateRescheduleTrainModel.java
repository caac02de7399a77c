/*
 * Read-only response code and an ArrayList of flat Trains entries, the list counterpart of the
 * array-based rescheduled model.
 */
package com.mivovik.sys.ntesapp.model.resh_model_alternate;

import java.util.ArrayList;

public class AlternateRescheduleTrainModel {

    private String ResponseCode;
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }
}
