/*
 * Pairs a train name with its number as strings; the constructor takes the name first.
 */
package com.mivovik.sys.ntesapp.model;

public class TrainModel {

    public String trainName;
    public String trainNumber;

    public TrainModel(String trainName, String trainNumber) {
        this.trainName = trainName;
        this.trainNumber = trainNumber;
    }
}
