/*
 * Read-only array of arrival entries, with no response code in this model.
 */
package com.mivovik.sys.ntesapp.model.train_arrivals_model;

public class TrainArrivalsModel {

    private Trains[] Trains;

    public Trains[] getTrains() {
        return Trains;
    }
}
