/*
 * Mutable code and name of the station the reservation runs to, returned by PnrModel's
 * getReservationUpTo.
 */
package com.mivovik.sys.ntesapp.model.pnr_model;

public class ReservationUpTo {

    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
