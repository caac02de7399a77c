/*
 * The train's present station: its name, scheduled and actual arrival each with a separate date
 * string, minutes late, and scheduled and actual departure. Departure times have no date field of
 * their own. All values are read-only strings.
 */
package com.mivovik.sys.ntesapp.model.train_live_status;

public class CurrentStation {

    private String StationName;
    private String ScheduleArrival;
    private String ScheduleArrival_Date;
    private String ActualArrival;
    private String ActualArrival_Date;
    /**
     * A string count of minutes, so "15" needs Integer.parseInt before it can be compared or
     * added.
     */
    private String LateInMinute;
    private String ScheduleDeparture;
    private String ActualDeparture;

    public String getStationName() {
        return StationName;
    }

    public String getScheduleArrival() {
        return ScheduleArrival;
    }

    public String getScheduleArrival_Date() {
        return ScheduleArrival_Date;
    }

    public String getActualArrival() {
        return ActualArrival;
    }

    public String getActualArrival_Date() {
        return ActualArrival_Date;
    }

    public String getLateInMinute() {
        return LateInMinute;
    }

    public String getScheduleDeparture() {
        return ScheduleDeparture;
    }

    public String getActualDeparture() {
        return ActualDeparture;
    }
}
