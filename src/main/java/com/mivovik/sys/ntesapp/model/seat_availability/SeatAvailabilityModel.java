/*
 * Read-only response code and a list of Availabile entries, each pairing one date with its status.
 */
package com.mivovik.sys.ntesapp.model.seat_availability;

import java.util.ArrayList;

public class SeatAvailabilityModel {

    private String ResponseCode;
    private ArrayList<Availabile> Availabile;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Availabile> getAvailabile() {
        return Availabile;
    }
}
