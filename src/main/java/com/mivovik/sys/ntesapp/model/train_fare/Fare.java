/*
 * One fare entry pairing a code with a fare amount, both strings with getters and setters.
 */
package com.mivovik.sys.ntesapp.model.train_fare;

public class Fare {

    private String Code;
    private String Fare;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getFare() {
        return Fare;
    }

    public void setFare(String Fare) {
        this.Fare = Fare;
    }
}
