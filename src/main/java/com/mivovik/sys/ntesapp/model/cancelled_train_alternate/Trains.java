/*
 * One cancelled train in flat form: number, name, start time, source and destination, all plain
 * strings with getters only, unlike the nested Train and Station form used by the other
 * cancelled-train model.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train_alternate;

public class Trains {

    private String TrainNo;
    private String TrainName;
    private String StartTime;
    private String Source;
    private String Destination;

    public String getTrainNo() {
        return TrainNo;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getSource() {
        return Source;
    }

    public String getDestination() {
        return Destination;
    }
}
