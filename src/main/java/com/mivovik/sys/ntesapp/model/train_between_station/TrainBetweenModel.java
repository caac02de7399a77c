/*
 * Read-only response code and list of trains between two stations, whose Trains entries
 * TrainsAdapter shows one per row.
 */
package com.mivovik.sys.ntesapp.model.train_between_station;

import java.util.ArrayList;

public class TrainBetweenModel {

    private String ResponseCode;
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }
}
