/*
 * The primary service's route answer: response code, running days, classes and the ordered stops.
 * getRoute returns the stored list itself, not a copy.
 */
package com.mivovik.sys.ntesapp.model.train_route;

import java.util.ArrayList;

public class RouteModel {

    private String ResponseCode;
    private String RunningDays;
    private String Classes;
    private ArrayList<Route> Route;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getRunningDays() {
        return RunningDays;
    }

    public String getClasses() {
        return Classes;
    }

    public ArrayList<Route> getRoute() {
        return Route;
    }
}
