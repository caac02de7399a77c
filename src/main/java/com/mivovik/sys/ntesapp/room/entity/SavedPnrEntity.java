package com.mivovik.sys.ntesapp.room.entity;

/**
 * A PNR whose status was fetched, with its station names; keyed by PNR.
 */
public class SavedPnrEntity {

    public String pnr;
    public String boardingStation;
    public String reservationUpTo;
}
