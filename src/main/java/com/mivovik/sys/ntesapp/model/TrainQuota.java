/*
 * Reads quota then quota code from a Parcel; whatever wrote it must use that same order.
 */
package com.mivovik.sys.ntesapp.model;

import android.os.Parcel;

public class TrainQuota {

    public String _quota;
    public String _quotaCode;

    public TrainQuota(Parcel in) {
        _quota = in.readString();
        _quotaCode = in.readString();
    }
}
