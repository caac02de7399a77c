/*
 * Read-only result of a cancelled-trains response: a response code and a list of Trains, neither
 * with a setter.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train;

import java.util.ArrayList;

public class CancelledTrainModel {

    private String ResponseCode;
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }
}
