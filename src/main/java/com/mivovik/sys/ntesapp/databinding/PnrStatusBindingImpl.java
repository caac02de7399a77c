/*
 * Binds a pnr model to eight text views of the status layout. Construction maps a 21-slot array
 * from the view tree, casts the slots into the parent's public fields and the private text views,
 * then marks everything dirty. setPnrModel raises bit 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags under the object lock, reads the model outside
 * it, and rewrites all eight texts when either bit is set; it runs the toolbar binding afterwards
 * in every case.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class PnrStatusBindingImpl extends PnrStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 9 hold the root, the content column and the eight bound texts; slot 10 holds
        // the toolbar binding; slots 11 to 20 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar include sits in the content column, slot 1.
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_chart, 12);
        sViewsWithIds.put(R.id.ll_p, 13);
        sViewsWithIds.put(R.id.ll_passengers, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.ll_retry, 16);
        sViewsWithIds.put(R.id.tv_retry, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        // Slot 19 becomes the AdView field and slot 20 the MoPubView field; the two ids differ
        // only in letter case.
        sViewsWithIds.put(R.id.adView, 19);
        sViewsWithIds.put(R.id.adview, 20);
    }
    /**
     * Starts with every bit set, so a pass is pending before invalidateAll runs; a local in
     * executeBindings shadows this name.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout2;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular trainNoText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular trainNameText;
    private final com.mivovik.sys.ntesapp.utils.TextViewThin classTypeText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular boardingCodeText;
    private final com.mivovik.sys.ntesapp.utils.TextViewThin boardingNameText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular destinationCodeText;
    private final com.mivovik.sys.ntesapp.utils.TextViewThin destinationNameText;
    private final com.mivovik.sys.ntesapp.utils.TextViewRegular dateText;

    public PnrStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PnrStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: the content
        // column in slot 11 goes fourth, and the chart text in slot 12 goes tenth.
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (com.mopub.mobileads.MoPubView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[10]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[12]
            , (com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[17]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.trainNoText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[2];
        this.trainNoText.setTag(null);
        this.trainNameText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[3];
        this.trainNameText.setTag(null);
        this.classTypeText = (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[4];
        this.classTypeText.setTag(null);
        this.boardingCodeText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[5];
        this.boardingCodeText.setTag(null);
        this.boardingNameText = (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[6];
        this.boardingNameText.setTag(null);
        this.destinationCodeText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[7];
        this.destinationCodeText.setTag(null);
        this.destinationNameText = (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[8];
        this.destinationNameText.setTag(null);
        this.dateText = (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[9];
        this.dateText.setTag(null);
        setRootTag(root);
        // Schedules a pass so the texts bind once even if no model is ever set; with a null model
        // they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier model bit is folded into the full
                // pass.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setPnrModel(com.mivovik.sys.ntesapp.model.pnr_model.PnrModel pnrModel) {
        // The field is written before the flag is raised under the lock, so a pass that sees bit
        // 0x2 also reads the new model.
        this.pnrModel = pnrModel;
        synchronized(this) {
            // ORing keeps a pending full-invalidate bit 0x4 set.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Example: flags 0 become 0x2; at the next pass 0x2 & 0x6 is nonzero, so all eight texts
        // are rewritten from the model.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.mivovik.sys.ntesapp.model.pnr_model.BoardingStation pnrModelBoardingStation = null;
        java.lang.String pnrModelBoardingStationCode1 = null;
        java.lang.String pnrModelTrainNo = null;
        com.mivovik.sys.ntesapp.model.pnr_model.ReservationUpTo pnrModelReservationUpTo = null;
        java.lang.String pnrModelReservationUpToName = null;
        java.lang.String pnrModelBoardingStationName1 = null;
        java.lang.String pnrModelTrainName = null;
        java.lang.String pnrModelReservationUpToCode1 = null;
        java.lang.String pnrModelClassType = null;
        java.lang.String pnrModelDateOfJourny = null;

        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setPnrModel call during the
            // pass raises a fresh bit that is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the model once into a local gives both blocks below the same object even if the
        // setter runs meanwhile.
        com.mivovik.sys.ntesapp.model.pnr_model.PnrModel pnrModel = this.pnrModel;
        // The mask 0x6 tests bit 0x2 (model set) or bit 0x4 (invalidateAll); either one means the
        // texts must be recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves every string null, and the station reads below are skipped
                // as well.
                if (pnrModel != null) {
                    // read pnrModel.classType
                    pnrModelClassType = pnrModel.getClassType();
                    // read pnrModel.dateOfJourny
                    pnrModelDateOfJourny = pnrModel.getDateOfJourny();
                    // read pnrModel.boardingStation
                    pnrModelBoardingStation = pnrModel.getBoardingStation();
                    // read pnrModel.trainNo
                    pnrModelTrainNo = pnrModel.getTrainNo();
                    // read pnrModel.reservationUpTo
                    pnrModelReservationUpTo = pnrModel.getReservationUpTo();
                    // read pnrModel.trainName
                    pnrModelTrainName = pnrModel.getTrainName();
                }


                // Each nested object is checked on its own, so a model without a boarding station
                // still fills the other texts.
                if (pnrModelBoardingStation != null) {
                    // read pnrModel.boardingStation.name
                    pnrModelBoardingStationName1 = pnrModelBoardingStation.getName();
                    // read pnrModel.boardingStation.code
                    pnrModelBoardingStationCode1 = pnrModelBoardingStation.getCode();
                }
                if (pnrModelReservationUpTo != null) {
                    // read pnrModel.reservationUpTo.code
                    pnrModelReservationUpToCode1 = pnrModelReservationUpTo.getCode();
                    // read pnrModel.reservationUpTo.name
                    pnrModelReservationUpToName = pnrModelReservationUpTo.getName();
                }
        }
        // The same mask as above: texts are written only when they were recomputed, so a pass with
        // neither bit set leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boardingCodeText, pnrModelBoardingStationCode1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boardingNameText, pnrModelBoardingStationName1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTypeText, pnrModelClassType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pnrModelDateOfJourny);
            // The reservation-up-to station fills the destination code and name texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCodeText, pnrModelReservationUpToCode1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.destinationNameText, pnrModelReservationUpToName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trainNameText, pnrModelTrainName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trainNoText, pnrModelTrainNo);
        }
        // Runs whatever the flags are; the toolbar binding decides for itself whether it has work.
        executeBindingsOn(toolbar);
    }
}
