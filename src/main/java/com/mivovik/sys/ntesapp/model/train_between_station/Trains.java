/*
 * One train between two stations, all mutable: number, name, departure time at the source, arrival
 * time at the destination, and the From and To station objects. TrainsAdapter joins number and
 * name into one line and reads the names of From and To, so both objects must be set before a row
 * is bound.
 */
package com.mivovik.sys.ntesapp.model.train_between_station;

public class Trains {

    private String TrainNumber;
    private String Name;
    private String SourceDepartureTime;
    private String DestinationArrivalTime;
    private From From;
    private To To;

    public String getTrainNumber() {
        return TrainNumber;
    }

    public void setTrainNumber(String TrainNumber) {
        this.TrainNumber = TrainNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSourceDepartureTime() {
        return SourceDepartureTime;
    }

    public void setSourceDepartureTime(String SourceDepartureTime) {
        this.SourceDepartureTime = SourceDepartureTime;
    }

    public String getDestinationArrivalTime() {
        return DestinationArrivalTime;
    }

    public void setDestinationArrivalTime(String DestinationArrivalTime) {
        this.DestinationArrivalTime = DestinationArrivalTime;
    }

    /**
     * Returns the held object itself, so renaming it through setName changes what the row shows on
     * its next bind.
     */
    public From getFrom() {
        return From;
    }

    public void setFrom(From From) {
        this.From = From;
    }

    public To getTo() {
        return To;
    }

    public void setTo(To To) {
        this.To = To;
    }
}
