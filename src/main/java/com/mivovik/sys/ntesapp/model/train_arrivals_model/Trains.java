/*
 * One train's timing at a station: number and name, then scheduled, actual and delay strings for
 * arrival and departure, and the halt time. It matches the alternate arrival entry field for
 * field, except that the train is named by Number and Name rather than TrainNo and TrainName.
 */
package com.mivovik.sys.ntesapp.model.train_arrivals_model;

public class Trains {

    private String Number;
    private String Name;
    private String ScheduleArrival;
    private String ScheduleDeparture;
    private String ActualArrival;
    private String ActualDeparture;
    private String DelayArrival;
    private String DelayDeparture;
    private String HaltTime;

    public String getNumber() {
        return Number;
    }

    public String getName() {
        return Name;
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
