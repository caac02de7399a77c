package com.mivovik.sys.ntesapp.room.entity;

/**
 * A station whose arrivals were fetched; keyed by station code.
 */
public class TrainArrivalQuery {

    public String stationCode;
    public String stationName;
}
