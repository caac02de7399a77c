package com.mivovik.sys.ntesapp.room.entity;

/**
 * A train whose live status was fetched; keyed by train number.
 */
public class SavedTrainEntity {

    public String trainNo;
    // yyyyMMdd
    public String journeyDate;
    public String trainName;
}
