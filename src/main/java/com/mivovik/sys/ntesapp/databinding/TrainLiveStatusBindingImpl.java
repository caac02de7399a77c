/*
 * Binds a train live status layout: 31 mapped slots are cast into the parent's view fields, and a
 * TrainLiveStatus model drives two texts, the current station name and the start date.
 * setTrainLiveStatus() stores the model, raises flag 0x2 and schedules a rebind; invalidateAll()
 * raises 0x4 and also invalidates the toolbar. executeBindings() takes and clears the flags in one
 * locked step, recomputes both texts when either bit is set, writes them, and then runs the
 * toolbar's pending bindings. hasPendingBindings() is true while this binding's flags or the
 * toolbar's are nonzero.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.model.train_live_status.CurrentStation;
import com.mivovik.sys.ntesapp.model.train_live_status.TrainLiveStatus;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

public final class TrainLiveStatusBindingImpl extends TrainLiveStatusBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(31);
    // The include is inside slot 1, the content LinearLayout, and its binding goes to slot 4. Slot
    // 0 is the RelativeLayout root and slots 2 and 3 are the two tagged text views, so the id map
    // starts at 5.
    sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.tv_start_code, 6);
    sViewsWithIds.put(R.id.tv_train_name, 7);
    sViewsWithIds.put(R.id.tv_train_from_to, 8);
    sViewsWithIds.put(R.id.tv_end_code, 9);
    sViewsWithIds.put(R.id.tv_a, 10);
    sViewsWithIds.put(R.id.ll_a, 11);
    sViewsWithIds.put(R.id.tv_scheduled_arrival, 12);
    sViewsWithIds.put(R.id.tv_r1, 13);
    sViewsWithIds.put(R.id.ll_r1, 14);
    sViewsWithIds.put(R.id.tv_act_arrival, 15);
    sViewsWithIds.put(R.id.tv_delay_arr, 16);
    sViewsWithIds.put(R.id.tv_d, 17);
    sViewsWithIds.put(R.id.ll_d, 18);
    sViewsWithIds.put(R.id.tv_sch_dep, 19);
    sViewsWithIds.put(R.id.tv_e, 20);
    sViewsWithIds.put(R.id.ll_e, 21);
    sViewsWithIds.put(R.id.tv_act_dep, 22);
    sViewsWithIds.put(R.id.tv_delay_act, 23);
    sViewsWithIds.put(R.id.tv_full_route, 24);
    sViewsWithIds.put(R.id.progress, 25);
    sViewsWithIds.put(R.id.ll_retry, 26);
    sViewsWithIds.put(R.id.tv_retry, 27);
    sViewsWithIds.put(R.id.banner_container, 28);
    sViewsWithIds.put(R.id.adView, 29);
    sViewsWithIds.put(R.id.adview, 30);
  }

  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  private final LinearLayout contentLayout;

  public TrainLiveStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 31 slots: slots 0 to 4 as above plus the 26 id-mapped views in slots 5 to 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private TrainLiveStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AdView) bindings[29], (MoPubView) bindings[30], (LinearLayout) bindings[28],
        (TextViewRegular) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[18],
        (LinearLayout) bindings[21], (LinearLayout) bindings[14], (LinearLayout) bindings[26], (ProgressBar) bindings[25],
        (ToolbarBinding) bindings[4],
        (TextViewRegular) bindings[3], (TextViewBold) bindings[10], (TextViewRegular) bindings[15], (TextViewRegular) bindings[22],
        (TextViewBold) bindings[17], (TextViewRegular) bindings[23], (TextViewRegular) bindings[16], (TextViewBold) bindings[20],
        (TextViewBold) bindings[9], (TextViewRegular) bindings[24], (TextViewBold) bindings[13], (TextViewBold) bindings[27],
        (TextViewRegular) bindings[19], (TextViewRegular) bindings[12], (TextViewBold) bindings[6], (TextViewRegular) bindings[8],
        (TextViewRegular) bindings[7]);
    // tvStationName (slot 2) and tvStartDate (slot 3) have no entry in sViewsWithIds. They are the
    // only views executeBindings() writes to.
    this.tvStationName.setTag(null);
    // The root and content layouts are kept only here, not in the parent, and their tags are
    // cleared like those of the tagged text views.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.tvStartDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public final void setTrainLiveStatus(TrainLiveStatus trainLiveStatus) {
    // The field is written before the flag is raised under the lock. So an executeBindings() that sees 0x2 also
    // reads the new status.
    this.trainLiveStatus = trainLiveStatus;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Property observers are notified before the rebind is scheduled; the texts themselves change
    // only when executeBindings() runs.
    notifyPropertyChanged(3);
    super.requestRebind();
  }


  @Override
  public final void executeBindings() {
    // Works on a local snapshot of the flags, so both mask checks below see the same value.
    long dirtyFlags = 0;
    String text = null;
    String currentStationName = null;

    // The flags are taken and cleared in one locked step. A setTrainLiveStatus that arrives during
    // the rest of executeBindings() sets 0x2 again instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once into a local, so both texts come from the same model even if the
    // setter runs meanwhile.
    TrainLiveStatus trainLiveStatusVar = trainLiveStatus;
    // 0x6 covers 0x2 from setTrainLiveStatus and 0x4 from invalidateAll(), so either one triggers a rewrite.
    if ((dirtyFlags & 0x6L) != 0) {
      String startDate = null;
      // trainLiveStatus.currentStation
      CurrentStation trainLiveStatusCurrentStation = null;

      if (trainLiveStatusVar != null) {
        // read trainLiveStatus.startDate
        startDate = trainLiveStatusVar.getStartDate();
        trainLiveStatusCurrentStation = trainLiveStatusVar.getCurrentStation();
      }
      // String.valueOf turns a missing start date into "null", so with no status set the text
      // reads "Start date:  null", with two spaces after the colon.
      text = "Start date:  ".concat(String.valueOf(startDate));

      // A status without a current station leaves the name null, and null is what gets written to
      // tvStationName.
      if (trainLiveStatusCurrentStation != null) {
        // read trainLiveStatus.currentStation.stationName
        currentStationName = trainLiveStatusCurrentStation.getStationName();
      }

    }
    // Same mask as above, so values are written only when they were just recomputed; otherwise
    // both views keep their current text.
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, currentStationName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, text);
    }
    // Runs last and on every call, so the toolbar's own pending work is flushed even when neither
    // flag of this binding was set.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 makes the next executeBindings() rewrite both text views even before any status is set. The toolbar
      // is invalidated along with this binding.
      dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar is checked outside this binding's lock, since its own check takes its own lock.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

}
