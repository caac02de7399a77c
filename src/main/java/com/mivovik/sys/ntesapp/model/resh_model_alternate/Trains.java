/*
 * One rescheduled train in flat form: number, name, source and destination are plain strings
 * rather than Station objects, followed by the rescheduled date, time and delay. All are strings
 * with getters only, so any arithmetic on the delay needs parsing first.
 */
package com.mivovik.sys.ntesapp.model.resh_model_alternate;

public class Trains {

    private String TrainNo;
    private String TrainName;
    private String Source;
    private String Destination;
    private String RescheduledDate;
    private String RescheduledTime;
    private String Delay;

    public String getTrainNo() {
        return TrainNo;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getSource() {
        return Source;
    }

    public String getDestination() {
        return Destination;
    }

    public String getRescheduledDate() {
        return RescheduledDate;
    }

    public String getRescheduledTime() {
        return RescheduledTime;
    }

    public String getDelay() {
        return Delay;
    }
}
