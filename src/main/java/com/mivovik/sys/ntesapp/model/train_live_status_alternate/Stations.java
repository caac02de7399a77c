/*
 * One stop on a run in the alternate live status: code and name, scheduled and actual times with
 * their dates, delays, day and distance. Every value is unparsed text, with no setters, so keys
 * absent from the answer read as null.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class Stations {

    private String scode;
    private String sname;
    private String stops;
    /**
     * arr, dep, arrive, depart and the scheduled and actual times are all kept side by side; this
     * class derives none of them from another.
     */
    private String arr;
    private String dep;
    private String arrive;
    private String depart;
    /**
     * delay and delayArr are separate values; neither is computed from the times here.
     */
    private String delay;
    private String schArrTime;
    private String schDepTime;
    private String journeyDate;
    private String actArr;
    private String actArrDate;
    private String actDep;
    private String actDepDate;
    private String delayArr;
    private String day;
    private String distance;

    public String getScode() {
        return scode;
    }

    public String getSname() {
        return sname;
    }

    public String getStops() {
        return stops;
    }

    public String getArr() {
        return arr;
    }

    public String getDep() {
        return dep;
    }

    public String getArrive() {
        return arrive;
    }

    public String getDepart() {
        return depart;
    }

    public String getDelay() {
        return delay;
    }

    public String getSchArrTime() {
        return schArrTime;
    }

    public String getSchDepTime() {
        return schDepTime;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public String getActArr() {
        return actArr;
    }

    public String getActArrDate() {
        return actArrDate;
    }

    public String getActDep() {
        return actDep;
    }

    public String getActDepDate() {
        return actDepDate;
    }

    public String getDelayArr() {
        return delayArr;
    }

    public String getDay() {
        return day;
    }

    public String getDistance() {
        return distance;
    }
}
