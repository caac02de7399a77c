/*
 * Resolves an inflated Android layout to the generated data-binding object that wraps it. A static
 * table turns each known layout resource id into a local index from 1 to 39. The single-view
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class with the caller's binding
 * component. Unknown layouts yield null, while a known layout whose root has no tag or a different
 * tag raises an exception. The array overload only checks the first view's tag and returns null,
 * and collectDependencies names one further mapper from the data binding base adapters library.
 */
package com.mivovik.sys.ntesapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.databinding.ActivityRouteBindingImpl;
import com.mivovik.sys.ntesapp.databinding.FragmentAddTrainBindingImpl;
import com.mivovik.sys.ntesapp.databinding.ActivityRouteListBindingImpl;
import com.mivovik.sys.ntesapp.databinding.ContentSearchBindingImpl;
import com.mivovik.sys.ntesapp.databinding.ActivityLiveStatusBindingImpl;
import com.mivovik.sys.ntesapp.databinding.TrainSearchBindingImpl;
import com.mivovik.sys.ntesapp.databinding.SearchFormBinding;
import com.mivovik.sys.ntesapp.databinding.TrainListBinding;
import com.mivovik.sys.ntesapp.databinding.StationRowBinding;
import com.mivovik.sys.ntesapp.databinding.MenuBinding;
import com.mivovik.sys.ntesapp.databinding.ItemCardBinding;
import com.mivovik.sys.ntesapp.databinding.ItemBinding;
import com.mivovik.sys.ntesapp.databinding.PastTrainsBinding;
import com.mivovik.sys.ntesapp.databinding.PassengerBinding;
import com.mivovik.sys.ntesapp.databinding.SearchBinding;
import com.mivovik.sys.ntesapp.databinding.NativeAdBinding;
import com.mivovik.sys.ntesapp.databinding.TrainDetailBinding;
import com.mivovik.sys.ntesapp.databinding.PnrStationBinding;
import com.mivovik.sys.ntesapp.databinding.TrainNumBinding;
import com.mivovik.sys.ntesapp.databinding.RescheduledBinding;
import com.mivovik.sys.ntesapp.databinding.StatusBinding;
import com.mivovik.sys.ntesapp.databinding.StationBinding;
import com.mivovik.sys.ntesapp.databinding.TrainTimeBinding;
import com.mivovik.sys.ntesapp.databinding.TrainNumCompactBinding;
import com.mivovik.sys.ntesapp.databinding.ToolbarBindingImpl;
import com.mivovik.sys.ntesapp.databinding.StopDetailBindingImpl;
import com.mivovik.sys.ntesapp.databinding.FareClassBindingImpl;
import com.mivovik.sys.ntesapp.databinding.StationRowBindingImpl;
import com.mivovik.sys.ntesapp.databinding.DateSelectBindingImpl;
import com.mivovik.sys.ntesapp.databinding.TrainLiveStatusBindingImpl;
import com.mivovik.sys.ntesapp.databinding.RouteListBindingImpl;
import com.mivovik.sys.ntesapp.databinding.MainNavigationBindingImpl;
import com.mivovik.sys.ntesapp.databinding.PnrStatusBindingImpl;
import com.mivovik.sys.ntesapp.databinding.PnrSearchBindingImpl;
import com.mivovik.sys.ntesapp.databinding.ServicesMenuBindingImpl;
import com.mivovik.sys.ntesapp.databinding.TrainRouteSearchBindingImpl;
import com.mivovik.sys.ntesapp.databinding.StationListBinding;
import com.mivovik.sys.ntesapp.databinding.StationSearchBinding;
import com.mivovik.sys.ntesapp.databinding.TrainSearchBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper, so the data binding runtime calls these overrides with
 * a layout id. Instances hold no state of their own beyond the shared static lookup table, which
 * is filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(39);

  static {
    // Each entry pairs a layout resource id with a distinct index from 1 through 39, and those
    // indexes must stay in step with the case labels in getDataBinder. Index 0 is never used
    // because SparseIntArray.get returns 0 for an absent key, which is how unknown layouts are
    // recognised.
    layoutIdLookup.put(R.layout.activity_cancelled_train, 1);
    layoutIdLookup.put(R.layout.activity_cancelled_train2, 2);
    layoutIdLookup.put(R.layout.activity_live_status, 3);
    layoutIdLookup.put(R.layout.activity_live_train_route, 4);
    layoutIdLookup.put(R.layout.activity_live_train_status, 5);
    layoutIdLookup.put(R.layout.activity_main, 6);
    layoutIdLookup.put(R.layout.activity_pnr_status, 7);
    layoutIdLookup.put(R.layout.activity_pnr_status2, 8);
    layoutIdLookup.put(R.layout.activity_smart_option, 9);
    layoutIdLookup.put(R.layout.activity_smart_search, 10);
    layoutIdLookup.put(R.layout.activity_train_arrival, 11);
    layoutIdLookup.put(R.layout.activity_train_arrival2, 12);
    layoutIdLookup.put(R.layout.activity_train_between_station, 13);
    layoutIdLookup.put(R.layout.activity_train_fare_enquiry, 14);
    layoutIdLookup.put(R.layout.activity_train_fare_enquiry_2, 15);
    layoutIdLookup.put(R.layout.activity_train_route, 16);
    layoutIdLookup.put(R.layout.activity_train_route_2, 17);
    layoutIdLookup.put(R.layout.activity_train_seat_availability, 18);
    layoutIdLookup.put(R.layout.activity_train_seat_availability2, 19);
    layoutIdLookup.put(R.layout.activity_trains_between_station2, 20);
    layoutIdLookup.put(R.layout.live_train_route_single_row, 21);
    layoutIdLookup.put(R.layout.main_navigation_layout, 22);
    layoutIdLookup.put(R.layout.main_single_item_layout, 23);
    layoutIdLookup.put(R.layout.main_single_item_layout_test, 24);
    layoutIdLookup.put(R.layout.past_search_layout, 25);
    layoutIdLookup.put(R.layout.pnr_passenger_layout, 26);
    layoutIdLookup.put(R.layout.single_row_ads, 27);
    layoutIdLookup.put(R.layout.single_row_cancelled_layout, 28);
    layoutIdLookup.put(R.layout.single_row_pnr_layout, 29);
    layoutIdLookup.put(R.layout.single_row_recent_live_train_layout, 30);
    layoutIdLookup.put(R.layout.single_row_rescheduled_layout, 31);
    layoutIdLookup.put(R.layout.single_row_seat_availabilty, 32);
    layoutIdLookup.put(R.layout.single_row_train_between_layout, 33);
    layoutIdLookup.put(R.layout.single_row_train_layout, 34);
    layoutIdLookup.put(R.layout.single_row_train_route_layout, 35);
    layoutIdLookup.put(R.layout.toolbar, 36);
    layoutIdLookup.put(R.layout.train_arrival_single_row, 37);
    layoutIdLookup.put(R.layout.train_fare_row, 38);
    // Last of 39 entries, matching the initial capacity given to the SparseIntArray. More layouts
    // would still fit because the array grows, but each new index also needs a case in the switch
    // below.
    layoutIdLookup.put(R.layout.train_route_row_layout, 39);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns a new binding for a
   * recognised layout and tag, null for a layout id not in the table, and throws otherwise.
   * Nothing is cached, so every call constructs a fresh object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Missing keys come back as 0 from SparseIntArray.get, so a layout id absent from the table
    // gives 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched to a binding, so this is
      // treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Every case follows one pattern: compare the tag with the literal "layout/<layout
        // name>_0", construct the binding on a match, and otherwise throw IllegalArgumentException
        // naming the layout and the tag received. The literal is the receiver of equals, so a tag
        // of any type, including a non-String object, simply fails the match instead of causing an
        // error.
        switch(localizedLayoutId) {
          case  1: {
            // Trace: a view inflated from activity_cancelled_train is looked up as index 1 and
            // lands here. With the tag "layout/activity_cancelled_train_0" it produces a
            // DateSelectBindingImpl, while a tag such as "layout/activity_cancelled_train_1"
            // reaches the throw below.
            if ("layout/activity_cancelled_train_0".equals(tag)) {
              // bindingComponent is passed through unchanged to every constructor, so each binding
              // receives whatever component the caller supplied, including null.
              return new DateSelectBindingImpl(bindingComponent, view);
            }
            // Throwing here, rather than returning null, reports a tag that does not match the
            // expected string together with the value that was actually received.
            throw new IllegalArgumentException("The tag for activity_cancelled_train is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_cancelled_train2_0".equals(tag)) {
              return new SearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_cancelled_train2 is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_live_status_0".equals(tag)) {
              return new TrainLiveStatusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_status is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_live_train_route_0".equals(tag)) {
              return new RouteListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_train_route is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_live_train_status_0".equals(tag)) {
              return new TrainSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_train_status is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainNavigationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_pnr_status_0".equals(tag)) {
              return new PnrSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pnr_status is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_pnr_status2_0".equals(tag)) {
              return new PnrStatusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pnr_status2 is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_smart_option_0".equals(tag)) {
              return new ServicesMenuBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_smart_option is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_smart_search_0".equals(tag)) {
              return new TrainRouteSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_smart_search is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_train_arrival_0".equals(tag)) {
              return new StationSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_arrival is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/activity_train_arrival2_0".equals(tag)) {
              return new StationListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_arrival2 is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_train_between_station_0".equals(tag)) {
              return new TrainSearchBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_between_station is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_train_fare_enquiry_0".equals(tag)) {
              return new FragmentAddTrainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_fare_enquiry is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_train_fare_enquiry_2_0".equals(tag)) {
              return new ActivityRouteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_fare_enquiry_2 is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_train_route_0".equals(tag)) {
              return new ContentSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_route is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_train_route_2_0".equals(tag)) {
              return new ActivityRouteListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_route_2 is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/activity_train_seat_availability_0".equals(tag)) {
              return new SearchFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_seat_availability is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/activity_train_seat_availability2_0".equals(tag)) {
              return new ActivityLiveStatusBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_seat_availability2 is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/activity_trains_between_station2_0".equals(tag)) {
              return new TrainListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_trains_between_station2 is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/live_train_route_single_row_0".equals(tag)) {
              return new StationRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for live_train_route_single_row is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/main_navigation_layout_0".equals(tag)) {
              return new MenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_navigation_layout is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/main_single_item_layout_0".equals(tag)) {
              return new ItemCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_single_item_layout is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/main_single_item_layout_test_0".equals(tag)) {
              return new ItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_single_item_layout_test is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/past_search_layout_0".equals(tag)) {
              return new PastTrainsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for past_search_layout is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/pnr_passenger_layout_0".equals(tag)) {
              return new PassengerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pnr_passenger_layout is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/single_row_ads_0".equals(tag)) {
              return new NativeAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_ads is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/single_row_cancelled_layout_0".equals(tag)) {
              return new TrainDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_cancelled_layout is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/single_row_pnr_layout_0".equals(tag)) {
              return new PnrStationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_pnr_layout is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/single_row_recent_live_train_layout_0".equals(tag)) {
              return new TrainNumBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_recent_live_train_layout is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/single_row_rescheduled_layout_0".equals(tag)) {
              return new RescheduledBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_rescheduled_layout is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/single_row_seat_availabilty_0".equals(tag)) {
              return new StatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_seat_availabilty is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/single_row_train_between_layout_0".equals(tag)) {
              return new StationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_train_between_layout is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/single_row_train_layout_0".equals(tag)) {
              return new TrainTimeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_train_layout is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/single_row_train_route_layout_0".equals(tag)) {
              return new TrainNumCompactBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for single_row_train_route_layout is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/train_arrival_single_row_0".equals(tag)) {
              return new StopDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for train_arrival_single_row is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/train_fare_row_0".equals(tag)) {
              return new FareClassBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for train_fare_row is invalid. Received: " + tag);
          }
          // Index 39, the highest value in the table. A case label with no matching put in the
          // static block could never be reached, and a put with no case would fall through to
          // null.
          case  39: {
            if ("layout/train_route_row_layout_0".equals(tag)) {
              return new StationRowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for train_route_row_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout id is absent from the lookup table (index 0). Every index in
    // the table has a case that either returns or throws, so a matched layout never gets here.
    return null;
  }

  /**
   * Overload for layouts whose root is split across several views. It returns null for a null or
   * empty array and throws when a known layout's first view has no tag. It returns null in every
   * other case, so no binding object is ever constructed here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array yields null rather than a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown layout gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same exception type and message as the single-view overload, so an untagged
        // root fails the same way on either path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether the layout is unknown or is known and carries a tag.
    return null;
  }

  /**
   * Reports the mappers this one depends on, building a new list on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the base adapters library's mapper has the same simple name,
    // DataBinderMapperImpl, as this class, so importing it would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
