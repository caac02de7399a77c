/*
 * Lists the stations the user looked up for arrivals, taken from Room, and reruns or deletes them.
 * A tap reads the 2-or-4 hour choice from TrainArrivalActivity's public binding. It then starts
 * TrainArrivalActivity2 for a result with the station's code, name and hours as intent extras. The
 * cross deletes the query through the Room DAO, then from the caller's list, which this adapter
 * edits in place, and redraws.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.activity.TrainArrivalActivity;
import com.mivovik.sys.ntesapp.activity.TrainArrivalActivity2;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainNumCompactBaseBinding;
import com.mivovik.sys.ntesapp.room.entity.TrainArrivalQuery;

import java.util.ArrayList;

/**
 * The stations whose arrivals were looked up. A tap looks the station up again for the hours the
 * form has chosen, as the form's button does; the cross forgets the station.
 */
public class TrainListAdapter extends RecyclerView.Adapter<TrainListAdapter.ViewHolder> {

    /**
     * The caller's list, changed in place on deletion.
     */
    private ArrayList<TrainArrivalQuery> stations;
    /**
     * Must be a TrainArrivalActivity, because the tap handler casts it to read the radio button
     * and to start a screen for a result.
     */
    private Context context;

    public TrainListAdapter(ArrayList<TrainArrivalQuery> stations, Context context) {
        this.stations = stations;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainNumCompactBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_route_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured final so the handlers act on this entity, not on a position that shifts after
        // deletions.
        final TrainArrivalQuery station = stations.get(position);
        // Name and code are shown together, so name "X" and code "Y" read "X (Y)".
        holder.binding.trainNum.setText(station.stationName + " (" + station.stationCode + ")");
        holder.binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The station's code and name are passed under the keys "station_code" and
                // "station_name".
                Intent intent = new Intent(context, TrainArrivalActivity2.class);
                intent.putExtra("station_code", station.stationCode);
                intent.putExtra("station_name", station.stationName);
                // The hours are sent as a string: "2" when radio1 is checked, and "4" for any
                // other choice.
                intent.putExtra("hours", ((TrainArrivalActivity) context).binding.radio1.isChecked() ? "2" : "4");
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        holder.binding.iconCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query is deleted from Room first, then from the shared list, and every row
                // is rebound because later positions shift.
                AppController.getInstance().getDatabase().trainArrivalDao().delete(station);
                stations.remove(station);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TrainNumCompactBaseBinding binding;

        ViewHolder(TrainNumCompactBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
