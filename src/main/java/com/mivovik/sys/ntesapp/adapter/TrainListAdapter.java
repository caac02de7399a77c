package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.TrainNumCompactBaseBinding;
import com.mivovik.sys.ntesapp.room.entity.TrainArrivalQuery;

import java.util.ArrayList;

/**
 * The stations whose arrivals were looked up, each as its name and code.
 */
public class TrainListAdapter extends RecyclerView.Adapter<TrainListAdapter.ViewHolder> {

    private ArrayList<TrainArrivalQuery> stations;
    private Context context;

    public TrainListAdapter(ArrayList<TrainArrivalQuery> stations, Context context) {
        this.stations = stations;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainNumCompactBaseBinding binding = android.databinding.e.a(LayoutInflater.from(context), R.layout.single_row_train_route_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainArrivalQuery station = stations.get(position);
        holder.binding.trainNum.setText(station.stationName + " (" + station.stationCode + ")");
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TrainNumCompactBaseBinding binding;

        ViewHolder(TrainNumCompactBaseBinding binding) {
            super(binding.b);
            this.binding = binding;
        }
    }
}
