/*
 * One stop of a train's fixed timetable from the primary service: serial number, station, arrival
 * and departure times, halt, distance and day. All values stay as text with no checks, so callers
 * parse them; each accessor touches only its own field.
 */
package com.mivovik.sys.ntesapp.model.train_route;

public class Route {

    private String SerialNo;
    private String StationCode;
    private String StationName;
    private String ArrivalTime;
    private String DepartureTime;
    /**
     * HaltTime is held as given, not computed from the arrival and departure times, so the three
     * can disagree if set separately.
     */
    private String HaltTime;
    private String Distance;
    /**
     * Day is text too; compare it as a number only after parsing.
     */
    private String Day;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public String getStationCode() {
        return StationCode;
    }

    public void setStationCode(String StationCode) {
        this.StationCode = StationCode;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getDepartureTime() {
        return DepartureTime;
    }

    public void setDepartureTime(String DepartureTime) {
        this.DepartureTime = DepartureTime;
    }

    public String getHaltTime() {
        return HaltTime;
    }

    public void setHaltTime(String HaltTime) {
        this.HaltTime = HaltTime;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String Day) {
        this.Day = Day;
    }
}
