/*
 * Read-only live status response: response code, start date, a text current position, the
 * CurrentStation detail and the list of TrainRoute stops. The nested object and the list are
 * returned as held, so callers share them with this model.
 */
package com.mivovik.sys.ntesapp.model.train_live_status;

import java.util.ArrayList;

public class TrainLiveStatus {

    private String ResponseCode;
    private String StartDate;
    private String CurrentPosition;
    private CurrentStation CurrentStation;
    private ArrayList<TrainRoute> TrainRoute;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getCurrentPosition() {
        return CurrentPosition;
    }

    public CurrentStation getCurrentStation() {
        return CurrentStation;
    }

    public ArrayList<TrainRoute> getTrainRoute() {
        return TrainRoute;
    }
}
