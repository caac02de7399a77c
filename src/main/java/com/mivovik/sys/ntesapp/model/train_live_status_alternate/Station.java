/*
 * Only a station's code, as one entry of the schedule's array.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class Station {

    private String stnCode;

    public String getStnCode() {
        return stnCode;
    }
}
