/*
 * Renders a train's live route, one row per station, in a RecyclerView. onBindViewHolder writes
 * the serial number, station name with its code, distance and the four times. It then colors the
 * status icon and the connector lines from two string flags on each TrainRoute. The caller's list
 * is held by reference and only read.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.StationRowBinding;
import com.mivovik.sys.ntesapp.model.train_live_status.TrainRoute;

import java.util.ArrayList;

/**
 * The stations of a live route, one row each with its scheduled and actual times; the stations
 * the train has reached are marked in green.
 */
public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.ViewHolder> {

    private ArrayList<TrainRoute> routes;
    /**
     * Used both to inflate rows and to resolve the green color resource.
     */
    private Context context;

    public RouteAdapter(ArrayList<TrainRoute> routes, Context context) {
        this.routes = routes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_train_route_single_row, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainRoute route = routes.get(position);
        holder.binding.slNoText.setText(route.getSerialNo());
        // Name and code are shown together, so name "X" and code "Y" give "X (Y)".
        holder.binding.stationNameText.setText(route.getStationName() + " (" + route.getStationCode() + ")");
        // The distance is followed by " km", so 12 shows as "12 km".
        holder.binding.distanceText.setText(route.getDistance() + " km");
        holder.binding.schArrText.setText(route.getScheduleArrival());
        holder.binding.schDepText.setText(route.getScheduleDeparture());
        holder.binding.actArrText.setText(route.getActualArrival());
        holder.binding.actDepText.setText(route.getActualDeparture());
        // The flags are strings compared case-insensitively, so "TRUE" and "true" both count.
        // getIsArrived, and getIsDeparted when reached, must be non-null.
        if (route.getIsArrived().equalsIgnoreCase("true")) {
            int reachedColor = context.getResources().getColor(R.color.green);
            // A reached station gets a green icon and a green top connector.
            holder.binding.trainStatusIcon.setColorFilter(reachedColor);
            holder.binding.viewTop.setBackgroundColor(reachedColor);
            // The bottom connector turns green only once the train has also departed. A station
            // reached but not yet left keeps its bottom line in the layout's color.
            if (route.getIsDeparted().equalsIgnoreCase("true")) {
                holder.binding.viewBottom.setBackgroundColor(reachedColor);
            }
        }
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StationRowBinding binding;

        ViewHolder(StationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
