package com.mivovik.sys.ntesapp.model.train_route;

public class Route {

    private String SerialNo;
    private String StationCode;
    private String StationName;
    private String ArrivalTime;
    private String DepartureTime;
    private String HaltTime;
    private String Distance;
    private String Day;

    public String getSerialNo() {
        return SerialNo;
    }

    public String getStationCode() {
        return StationCode;
    }

    public String getStationName() {
        return StationName;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public String getDepartureTime() {
        return DepartureTime;
    }

    public String getHaltTime() {
        return HaltTime;
    }

    public String getDistance() {
        return Distance;
    }

    public String getDay() {
        return Day;
    }
}
