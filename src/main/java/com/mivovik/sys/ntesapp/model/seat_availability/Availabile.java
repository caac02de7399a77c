/*
 * One availability entry: a date and a status string, both mutable through setters, held in
 * SeatAvailabilityModel's getAvailabile list.
 */
package com.mivovik.sys.ntesapp.model.seat_availability;

public class Availabile {

    private String Date;
    private String Status;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
