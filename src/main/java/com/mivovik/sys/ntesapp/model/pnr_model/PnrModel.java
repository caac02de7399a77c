/*
 * Mutable result of a PNR lookup: a response code, the PNR, train number and name, journey date,
 * class, chart state, four station objects and the passenger list. Most fields have a getter and
 * setter, but PNR, FromStation and ToStation have only setters, so callers read stations back only
 * through the boarding station and the reservation end. All values are strings except the nested
 * stations and the list.
 */
package com.mivovik.sys.ntesapp.model.pnr_model;

import java.util.ArrayList;

public class PnrModel {

    private String ResponceCode;
    private String PNR;
    private String TrainNo;
    private String TrainName;
    private String DateOfJourny;
    private String ClassType;
    /**
     * A string rather than a boolean, so callers compare its value as text.
     */
    private String ChartPrepared;
    private FromStation FromStation;
    private ToStation ToStation;
    private BoardingStation BoardingStation;
    private ReservationUpTo ReservationUpTo;
    /**
     * Stored by reference; getPassengersList returns this same list, so changes made through it
     * change this model.
     */
    private ArrayList<PassengersList> PassengersList;

    public String getResponceCode() {
        return ResponceCode;
    }

    public void setResponceCode(String ResponceCode) {
        this.ResponceCode = ResponceCode;
    }

    public void setPNR(String PNR) {
        this.PNR = PNR;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public void setTrainNo(String TrainNo) {
        this.TrainNo = TrainNo;
    }

    public String getTrainName() {
        return TrainName;
    }

    public void setTrainName(String TrainName) {
        this.TrainName = TrainName;
    }

    public String getDateOfJourny() {
        return DateOfJourny;
    }

    public void setDateOfJourny(String DateOfJourny) {
        this.DateOfJourny = DateOfJourny;
    }

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String ClassType) {
        this.ClassType = ClassType;
    }

    public String getChartPrepared() {
        return ChartPrepared;
    }

    public void setChartPrepared(String ChartPrepared) {
        this.ChartPrepared = ChartPrepared;
    }

    public void setFromStation(FromStation FromStation) {
        this.FromStation = FromStation;
    }

    public void setToStation(ToStation ToStation) {
        this.ToStation = ToStation;
    }

    public BoardingStation getBoardingStation() {
        return BoardingStation;
    }

    public void setBoardingStation(BoardingStation BoardingStation) {
        this.BoardingStation = BoardingStation;
    }

    public ReservationUpTo getReservationUpTo() {
        return ReservationUpTo;
    }

    public void setReservationUpTo(ReservationUpTo ReservationUpTo) {
        this.ReservationUpTo = ReservationUpTo;
    }

    public ArrayList<PassengersList> getPassengersList() {
        return PassengersList;
    }

    public void setPassengersList(ArrayList<PassengersList> PassengersList) {
        this.PassengersList = PassengersList;
    }
}
