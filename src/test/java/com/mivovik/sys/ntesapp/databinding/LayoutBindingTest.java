/*
 * Drives the data binding classes through every app layout. Each table row is inflated detached,
 * its binding's exact class is compared with the row, and assertBound walks the binding's fields
 * by reflection, descending into included bindings. Only then is the main looper idled, so the
 * views must already be found when inflate returns. The posted first bind must then leave nothing
 * pending.
 */
package com.mivovik.sys.ntesapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

// Every layout the app's mapper registers inflates through DataBindingUtil into the binding
// class the mapper names, with every view and included binding that class holds, and binds them.
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each row is {layout resource id, expected binding class}. The loop casts element 0 to
     * Integer and compares element 1 by equality, so every row must keep that shape and order.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_cancelled_train, DateSelectBindingImpl.class},
            {R.layout.activity_cancelled_train2, SearchBinding.class},
            {R.layout.activity_live_status, TrainLiveStatusBindingImpl.class},
            {R.layout.activity_live_train_route, RouteListBindingImpl.class},
            {R.layout.activity_live_train_status, TrainSearchBindingImpl.class},
            {R.layout.activity_main, MainNavigationBindingImpl.class},
            {R.layout.activity_pnr_status, PnrSearchBindingImpl.class},
            {R.layout.activity_pnr_status2, PnrStatusBindingImpl.class},
            {R.layout.activity_smart_option, ServicesMenuBindingImpl.class},
            {R.layout.activity_smart_search, TrainRouteSearchBindingImpl.class},
            {R.layout.activity_train_arrival, StationSearchBinding.class},
            {R.layout.activity_train_arrival2, StationListBinding.class},
            {R.layout.activity_train_between_station, TrainSearchBinding2.class},
            {R.layout.activity_train_fare_enquiry, FragmentAddTrainBindingImpl.class},
            {R.layout.activity_train_fare_enquiry_2, ActivityRouteBindingImpl.class},
            {R.layout.activity_train_route, ContentSearchBindingImpl.class},
            {R.layout.activity_train_route_2, ActivityRouteListBindingImpl.class},
            {R.layout.activity_train_seat_availability, SearchFormBinding.class},
            {R.layout.activity_train_seat_availability2, ActivityLiveStatusBindingImpl.class},
            {R.layout.activity_trains_between_station2, TrainListBinding.class},
            {R.layout.live_train_route_single_row, StationRowBinding.class},
            {R.layout.main_navigation_layout, MenuBinding.class},
            {R.layout.main_single_item_layout, ItemCardBinding.class},
            {R.layout.main_single_item_layout_test, ItemBinding.class},
            {R.layout.past_search_layout, PastTrainsBinding.class},
            {R.layout.pnr_passenger_layout, PassengerBinding.class},
            {R.layout.single_row_ads, NativeAdBinding.class},
            {R.layout.single_row_cancelled_layout, TrainDetailBinding.class},
            {R.layout.single_row_pnr_layout, PnrStationBinding.class},
            {R.layout.single_row_recent_live_train_layout, TrainNumBinding.class},
            {R.layout.single_row_rescheduled_layout, RescheduledBinding.class},
            {R.layout.single_row_seat_availabilty, StatusBinding.class},
            {R.layout.single_row_train_between_layout, StationBinding.class},
            {R.layout.single_row_train_layout, TrainTimeBinding.class},
            {R.layout.single_row_train_route_layout, TrainNumCompactBinding.class},
            {R.layout.toolbar, ToolbarBindingImpl.class},
            {R.layout.train_arrival_single_row, StopDetailBindingImpl.class},
            {R.layout.train_fare_row, FareClassBindingImpl.class},
            {R.layout.train_route_row_layout, StationRowBindingImpl.class},
    };

    @Test
    public void everyRegisteredLayoutBindsAllItsViewsAndIncludes() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Object[] layout : LAYOUTS) {
            // The resource entry name, such as activity_main, prefixes every failure message so a
            // failing row can be told apart.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) layout[0]);
            // A null parent inflates the layout detached, with no parent layout params to apply.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null);
            assertNotNull(name, binding);
            // Class equality, not instanceof, so a subclass or a parent class of the expected
            // binding also fails.
            assertEquals(name, layout[1], binding.getClass());
            // Runs before the looper is idled, so only what the binding found while being built
            // counts, not anything a later rebind might set.
            assertBound(name, binding);
            // The first bind is posted to the main thread and covers the included bindings too.
            shadowOf(Looper.getMainLooper()).idle();
            // Fails if the binding is still dirty after every posted rebind has run, including
            // rebinds that included bindings hand up to the binding that holds them.
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    // Every view and included binding the class holds is there, and so are those of its includes.
    private static void assertBound(String name, ViewDataBinding binding) throws Exception {
        // Climbs from the runtime class up to but not including ViewDataBinding, so fields of
        // generated parent classes are checked while the base class's own root field is not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only View and ViewDataBinding fields are checked; other fields, such as
                // primitives or strings, are skipped whatever their value.
                boolean isView = View.class.isAssignableFrom(field.getType());
                if (isView || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // Lets the reflective read work on private and protected fields.
                    field.setAccessible(true);
                    Object value = field.get(binding);
                    assertNotNull(name + ": " + field.getName(), value);
                    if (!isView) {
                        // An included binding is checked the same way, with the message path
                        // growing by a slash and the field name at each level.
                        assertBound(name + "/" + field.getName(), (ViewDataBinding) value);
                    }
                }
            }
        }
    }
}
