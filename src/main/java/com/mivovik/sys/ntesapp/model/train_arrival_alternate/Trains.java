/*
 * One train's timing at a station in flat form: number and name, scheduled, actual and delay
 * values for both arrival and departure, and the halt time. Every value is a string with a getter
 * only, so times and delays must be parsed before any comparison.
 */
package com.mivovik.sys.ntesapp.model.train_arrival_alternate;

public class Trains {

    private String TrainNo;
    private String TrainName;
    private String ScheduleArrival;
    private String ScheduleDeparture;
    private String ActualArrival;
    private String ActualDeparture;
    /**
     * Delay is kept per side, so arrival and departure delays can differ and are read separately.
     */
    private String DelayArrival;
    private String DelayDeparture;
    private String HaltTime;

    public String getTrainNo() {
        return TrainNo;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getScheduleArrival() {
        return ScheduleArrival;
    }

    public String getScheduleDeparture() {
        return ScheduleDeparture;
    }

    public String getActualArrival() {
        return ActualArrival;
    }

    public String getActualDeparture() {
        return ActualDeparture;
    }

    public String getDelayArrival() {
        return DelayArrival;
    }

    public String getDelayDeparture() {
        return DelayDeparture;
    }

    public String getHaltTime() {
        return HaltTime;
    }
}
