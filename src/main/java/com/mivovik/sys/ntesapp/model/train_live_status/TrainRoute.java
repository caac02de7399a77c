/*
 * One stop of a train's live run from the primary service: scheduled and actual arrival and
 * departure, whether the train has reached or left it, its delay, day and distance. Every value is
 * plain text, held exactly as set with no parsing, checks or defaults. An unset field reads as
 * null, and callers convert numbers and times themselves. Each getter and setter touches only its
 * own field.
 */
package com.mivovik.sys.ntesapp.model.train_live_status;

public class TrainRoute {

    /**
     * Text, not a number: sorting stops by this string puts "10" before "9", so order rows by the
     * parsed value.
     */
    private String SerialNo;
    private String StationCode;
    private String StationName;
    /**
     * The arrived and departed flags are strings too; this class gives no meaning to their values
     * and compares nothing.
     */
    private String IsArrived;
    private String IsDeparted;
    /**
     * Times are kept apart from their dates, so placing a stop reached after midnight in time
     * needs both parts.
     */
    private String ScheduleArrival;
    private String ScheduleArrival_Date;
    private String ScheduleDeparture;
    private String ActualArrival;
    private String ActualArrival_Date;
    private String ActualDeparture;
    private String LateInMinute;
    private String Day;
    private String Distance;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public String getStationCode() {
        return StationCode;
    }

    public void setStationCode(String StationCode) {
        this.StationCode = StationCode;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public String getIsArrived() {
        return IsArrived;
    }

    public void setIsArrived(String IsArrived) {
        this.IsArrived = IsArrived;
    }

    public String getIsDeparted() {
        return IsDeparted;
    }

    public void setIsDeparted(String IsDeparted) {
        this.IsDeparted = IsDeparted;
    }

    public String getScheduleArrival() {
        return ScheduleArrival;
    }

    public void setScheduleArrival(String ScheduleArrival) {
        this.ScheduleArrival = ScheduleArrival;
    }

    public void setScheduleArrival_Date(String ScheduleArrival_Date) {
        this.ScheduleArrival_Date = ScheduleArrival_Date;
    }

    public String getScheduleDeparture() {
        return ScheduleDeparture;
    }

    public void setScheduleDeparture(String ScheduleDeparture) {
        this.ScheduleDeparture = ScheduleDeparture;
    }

    public String getActualArrival() {
        return ActualArrival;
    }

    public void setActualArrival(String ActualArrival) {
        this.ActualArrival = ActualArrival;
    }

    public void setActualArrival_Date(String ActualArrival_Date) {
        this.ActualArrival_Date = ActualArrival_Date;
    }

    public String getActualDeparture() {
        return ActualDeparture;
    }

    public void setActualDeparture(String ActualDeparture) {
        this.ActualDeparture = ActualDeparture;
    }

    public void setLateInMinute(String LateInMinute) {
        this.LateInMinute = LateInMinute;
    }

    public void setDay(String Day) {
        this.Day = Day;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }
}
