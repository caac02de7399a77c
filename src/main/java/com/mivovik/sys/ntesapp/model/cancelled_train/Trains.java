/*
 * One cancelled-train entry: a nested Train with number and name, a start time string, and source
 * and destination Stations, all read-only, so the number is reached through getTrain.
 */
package com.mivovik.sys.ntesapp.model.cancelled_train;

public class Trains {

    private Train Train;
    private String StartTime;
    private Station Source;
    private Station Destination;

    public Train getTrain() {
        return Train;
    }

    public String getStartTime() {
        return StartTime;
    }

    public Station getSource() {
        return Source;
    }

    public Station getDestination() {
        return Destination;
    }
}
