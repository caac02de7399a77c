/*
 * Read-only response code and list of flat Trains entries, whose names and stations are plain
 * strings rather than nested objects.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train_alternate;

import java.util.ArrayList;

public class AlternateCancelledTrainModel {

    private String ResponseCode;
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }
}
