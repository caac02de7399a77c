/*
 * One rescheduled train: number and name, From and To as nested Station objects, and the new date,
 * new time and delay as strings. There are no setters, so every value is reached only through its
 * getter.
 */
package com.mivovik.sys.ntesapp.model.reschedule_model;

public class Trains {

    private String Number;
    private String Name;
    private Station From;
    private Station To;
    private String RescheduledDate;
    private String RescheduledTime;
    private String Delay;

    public String getNumber() {
        return Number;
    }

    public String getName() {
        return Name;
    }

    public Station getFrom() {
        return From;
    }

    public Station getTo() {
        return To;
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
