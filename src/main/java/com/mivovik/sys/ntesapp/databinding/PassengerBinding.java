/*
 * Shows one passenger's serial number, booking status and current status in three TextViewRegular
 * views, read from the item set through setPassengersList. The setter stores the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock, then, if either bit is set, reads the three values and writes
 * them to the views. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.model.pnr_model.PassengersList;

public final class PassengerBinding extends PassengerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout container;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular serialNoText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular statusText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular currentStatusText;

    public PassengerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.serialNoText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[1];
        this.serialNoText.setTag(null);
        this.statusText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[2];
        this.statusText.setTag(null);
        this.currentStatusText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[3];
        this.currentStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPassengersList(PassengersList passengersList) {
        this.passengersList = passengersList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1 as changed to any registered callbacks before the pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock. A setter call that lands
            // during the pass sets the flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengersListSerialNo = null;
        java.lang.String passengersListBookingStatus = null;
        java.lang.String passengersListCurrentStatus = null;
        com.mivovik.sys.ntesapp.model.pnr_model.PassengersList passengersList = this.passengersList;

        // Mask 0x3 covers both bits. After only setPassengersList the flags are 0x1, and 0x1 & 0x3
        // = 1, so the texts update. After a pass with no changes the flags are 0 and nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null, and the views receive null text.
                if (passengersList != null) {
                    // read passengersList.serialNo
                    passengersListSerialNo = passengersList.getSerialNo();
                    // read passengersList.bookingStatus
                    passengersListBookingStatus = passengersList.getBookingStatus();
                    // read passengersList.currentStatus
                    passengersListCurrentStatus = passengersList.getCurrentStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.serialNoText, passengersListSerialNo);
            TextViewBindingAdapter.setText(this.statusText, passengersListBookingStatus);
            TextViewBindingAdapter.setText(this.currentStatusText, passengersListCurrentStatus);
        }
    }
}
