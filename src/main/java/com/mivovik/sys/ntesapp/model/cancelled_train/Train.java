/*
 * Read-only train number and name, nested inside each cancelled Trains entry.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train;

public class Train {

    private String Number;
    private String Name;

    public String getNumber() {
        return Number;
    }

    public String getName() {
        return Name;
    }
}
