/*
 * One route of the alternate answer: its classes, doo and the stop-by-stop schedule; getSchedule
 * hands back the stored list itself.
 */
package com.mivovik.sys.ntesapp.model.train_route_alternate;

import java.util.ArrayList;

public class Routes {

    private String classes;
    private String doo;
    private ArrayList<Schedule> schedule;

    public String getClasses() {
        return classes;
    }

    public String getDoo() {
        return doo;
    }

    public ArrayList<Schedule> getSchedule() {
        return schedule;
    }
}
