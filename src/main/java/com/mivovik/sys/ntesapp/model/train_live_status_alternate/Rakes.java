/*
 * One run of the train, by start date: whether it departed or terminated, the current station,
 * total late minutes and the per-station rows. All values are text, with no setters.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class Rakes {

    private String startDate;
    private String departed;
    private String curStn;
    private String totalLateMins;
    private String terminated;
    private Stations[] stations;

    public String getStartDate() {
        return startDate;
    }

    public String getDeparted() {
        return departed;
    }

    public String getCurStn() {
        return curStn;
    }

    public String getTotalLateMins() {
        return totalLateMins;
    }

    public String getTerminated() {
        return terminated;
    }

    public Stations[] getStations() {
        return stations;
    }
}
