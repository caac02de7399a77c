/*
 * Top of the alternate service's live-status answer: message, from and to, origin and destination
 * cities, the train's schedule and one Rakes entry per run. Without setters or a constructor,
 * fields stay null unless a reflective reader fills them.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class AlternateLiveTrainStatusModel {

    private String message;
    private String from;
    private String to;
    private City origin_city;
    private City dest_city;
    private TrainSchedule trainSchedule;
    private Rakes[] rakes;

    public String getMessage() {
        return message;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public City getOrigin_city() {
        return origin_city;
    }

    public City getDest_city() {
        return dest_city;
    }

    public TrainSchedule getTrainSchedule() {
        return trainSchedule;
    }

    public Rakes[] getRakes() {
        return rakes;
    }
}
