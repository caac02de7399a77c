/*
 * One entry of PnrModel's passenger list, holding a serial number, the booking status and the
 * current status as strings, each with a getter and setter, so both the booked and present status
 * are read separately.
 */
package com.mivovik.sys.ntesapp.model.pnr_model;

public class PassengersList {

    private String SerialNo;
    private String BookingStatus;
    private String CurrentStatus;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public String getBookingStatus() {
        return BookingStatus;
    }

    public void setBookingStatus(String BookingStatus) {
        this.BookingStatus = BookingStatus;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String CurrentStatus) {
        this.CurrentStatus = CurrentStatus;
    }
}
