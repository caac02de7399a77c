/*
 * Shows trains between two stations from Trains models and reports taps by index. Each bind joins
 * number and name into one line, fills source and destination names from the nested From and To
 * objects with their times, and sets an item click that calls listener.openTrainRoute with the
 * row's position. That index refers to the list passed to the constructor.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.TrainTimeBaseBinding;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.model.train_between_station.Trains;

import java.util.ArrayList;

/**
 * The trains between two stations: number and name, then the source and destination with the
 * departure and arrival times. A tapped row is passed to the screen held in listener.
 */
public class TrainsAdapter extends RecyclerView.Adapter<TrainsAdapter.ViewHolder> {

    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Public and not set by the constructor; the host must assign it before any row is tapped,
     * since the click calls it without a check.
     */
    public OnTrainClickListener listener;

    public TrainsAdapter(ArrayList<Trains> trains, Context context) {
        this.trains = trains;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainTimeBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Trains train = trains.get(position);
        // Joins number and name with one space: "12345" and "Express" become "12345 Express".
        holder.binding.trainName.setText(train.getTrainNumber() + " " + train.getName());
        // getFrom and getTo must return non-null objects for every train, as their names are read
        // directly.
        holder.binding.source.setText(train.getFrom().getName());
        holder.binding.sourceTime.setText(train.getSourceDepartureTime());
        holder.binding.dest.setText(train.getTo().getName());
        holder.binding.destTime.setText(train.getDestinationArrivalTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the index captured at bind time; when the list changes, notify the
                // adapter so rows are rebound with current positions.
                listener.openTrainRoute(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TrainTimeBaseBinding binding;

        ViewHolder(TrainTimeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
