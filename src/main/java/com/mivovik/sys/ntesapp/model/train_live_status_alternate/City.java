/*
 * A city by name and code; read-only, so its fields stay null unless filled reflectively.
 */
package com.mivovik.sys.ntesapp.model.train_live_status_alternate;

public class City {

    private String sname;
    private String scode;

    public String getSname() {
        return sname;
    }

    public String getScode() {
        return scode;
    }
}
