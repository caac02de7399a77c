/*
 * Station code and name for a PNR's origin, written only through its two setters.
 */
package com.mivovik.sys.ntesapp.model.pnr_model;

public class FromStation {

    private String Code;
    private String Name;

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
