/*
 * Read-only quota code nested in a TrainFare response.
 */
package com.mivovik.sys.ntesapp.model.train_fare;

public class Quota {

    private String Code;

    public String getCode() {
        return Code;
    }
}
