/*
 * Pairs a station's name with its code; the constructor sets both, and the fields stay public and
 * mutable.
 */
package com.mivovik.sys.ntesapp.model;

public class StationModel {

    public String stationName;
    public String stationCode;

    public StationModel(String stationName, String stationCode) {
        this.stationName = stationName;
        this.stationCode = stationCode;
    }
}
