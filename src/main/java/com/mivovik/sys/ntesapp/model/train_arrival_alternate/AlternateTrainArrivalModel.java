/*
 * Read-only response code plus a list of flat arrival entries, each naming its train by TrainNo
 * and TrainName.
 */
package com.mivovik.sys.ntesapp.model.train_arrival_alternate;

import java.util.ArrayList;

public class AlternateTrainArrivalModel {

    private String ResponseCode;
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }
}
