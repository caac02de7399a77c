/*
 * One stop in an alternate route: station name and code, arrival, departure, halt, day and
 * distance, all as unparsed text. It carries the facts Route holds in the primary model, under
 * shorter keys and without setters.
 */
package com.mivovik.sys.ntesapp.model.train_route_alternate;

public class Schedule {

    private String sname;
    private String scode;
    private String arr;
    private String dep;
    private String halt;
    private String day;
    private String distance;

    public String getSname() {
        return sname;
    }

    public String getScode() {
        return scode;
    }

    public String getArr() {
        return arr;
    }

    public String getDep() {
        return dep;
    }

    public String getHalt() {
        return halt;
    }

    public String getDay() {
        return day;
    }

    public String getDistance() {
        return distance;
    }
}
