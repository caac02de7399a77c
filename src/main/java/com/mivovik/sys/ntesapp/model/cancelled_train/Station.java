/*
 * Read-only station name and code, used by cancelled-train entries for source and destination.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train;

public class Station {

    private String Name;
    private String Code;

    public String getName() {
        return Name;
    }

    public String getCode() {
        return Code;
    }
}
