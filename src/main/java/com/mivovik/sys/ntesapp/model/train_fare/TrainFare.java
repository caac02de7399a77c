/*
 * Read-only fare response: a response code, one Quota for the whole response, and a list of Fare
 * entries.
 */
package com.mivovik.sys.ntesapp.model.train_fare;

import java.util.ArrayList;

public class TrainFare {

    private String ResponseCode;
    private Quota Quota;
    private ArrayList<Fare> Fare;

    public String getResponseCode() {
        return ResponseCode;
    }

    public Quota getQuota() {
        return Quota;
    }

    public ArrayList<Fare> getFare() {
        return Fare;
    }
}
