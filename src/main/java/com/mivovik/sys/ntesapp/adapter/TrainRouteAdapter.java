/*
 * Shows a list of Route rows: each bind reads one Route by position and copies its text fields
 * into the row's views through the StationRowBinding2 binding. The list is kept as given, so the
 * item count follows its size, and changes to it show only after the adapter is notified.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.StationRowBinding2;
import com.mivovik.sys.ntesapp.model.train_route.Route;

import java.util.ArrayList;

/**
 * The stations of a train's timetable, one row each: number, name and code, arrival, departure,
 * day, distance and halt.
 */
public class TrainRouteAdapter extends RecyclerView.Adapter<TrainRouteAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Route> routes;
    private Context context;

    public TrainRouteAdapter(ArrayList<Route> routes, Context context) {
        this.routes = routes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row through data binding, so the holder reaches views as fields rather than
        // by lookup.
        StationRowBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_route_row_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Route route = routes.get(position);
        holder.binding.tvSlNo.setText(route.getSerialNo());
        holder.binding.tvStationName.setText(route.getStationName());
        holder.binding.tvStationCode.setText(route.getStationCode());
        holder.binding.tvSchArrival.setText(route.getArrivalTime());
        holder.binding.tvSchDeparture.setText(route.getDepartureTime());
        holder.binding.tvDay.setText(route.getDay());
        holder.binding.tvDistance.setText(route.getDistance());
        // Only the halt time gets a prefix; a halt of "2 min" shows as "Halt: 2 min".
        holder.binding.tvHaltTime.setText("Halt: " + route.getHaltTime());
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Keeps the binding so each bind sets views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final StationRowBinding2 binding;

        ViewHolder(StationRowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
