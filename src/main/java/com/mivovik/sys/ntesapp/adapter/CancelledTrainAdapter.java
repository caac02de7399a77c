/*
 * Lists the cancelled trains of one date in a RecyclerView. onCreateViewHolder inflates the
 * cancelled-train row through data binding and wraps the binding in a ViewHolder. onBindViewHolder
 * fills one row from the nested train, source and destination objects and wires the tap. The
 * caller's list is kept by reference and only read, and getItemCount follows its size.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.TrainDetailBaseBinding;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.model.cancelled_train.Trains;

import java.util.ArrayList;

/**
 * The cancelled trains of a date (primary service): number and name, source and destination, and
 * the start time. A tapped row is passed to the listener; the search's lists are shown without one.
 */
public class CancelledTrainAdapter extends RecyclerView.Adapter<CancelledTrainAdapter.ViewHolder> {

    /**
     * Stored without copying; the adapter never changes it.
     */
    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Optional: it may stay null, since onClick checks it before use.
     */
    public OnTrainClickListener listener;

    public CancelledTrainAdapter(ArrayList<Trains> trains, Context context) {
        this.trains = trains;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TrainDetailBaseBinding gives typed access to the row's trainName, sourceName, destName
        // and startTime views.
        TrainDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_cancelled_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Trains train = trains.get(position);
        // Number and name are joined with one space into a single view, so number "12001" and name
        // "X" show as "12001 X". getTrain, getSource and getDestination must all be non-null or
        // binding throws.
        holder.binding.trainName.setText(train.getTrain().getNumber() + " " + train.getTrain().getName());
        holder.binding.sourceName.setText(train.getSource().getName());
        holder.binding.destName.setText(train.getDestination().getName());
        holder.binding.startTime.setText(train.getStartTime());
        // Replaced on each bind, so a recycled row reports the position of the train it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the rows still render, but a tap does nothing.
                if (listener != null) {
                    listener.openTrainRoute(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TrainDetailBaseBinding binding;

        ViewHolder(TrainDetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
