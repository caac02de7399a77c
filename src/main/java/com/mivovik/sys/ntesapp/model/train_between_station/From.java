/*
 * Mutable name and code of the station a train leaves from; TrainsAdapter shows its name as the
 * row's source.
 */
package com.mivovik.sys.ntesapp.model.train_between_station;

public class From {

    private String Name;
    private String Code;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
