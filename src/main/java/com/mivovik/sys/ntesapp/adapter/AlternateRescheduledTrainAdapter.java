/*
 * Turns each rescheduled train from the alternate service into a single_row_rescheduled_layout row
 * showing number and name together, then source, destination, new date, new time and delay. The
 * adapter keeps the list it is given, not a copy, so the owner's later changes to it appear once
 * the owner notifies the adapter. Taps are reported by position through the public listener field,
 * which can be set after construction.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.RescheduledBaseBinding;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.model.resh_model_alternate.Trains;

import java.util.ArrayList;

/**
 * The rescheduled trains as the alternate service lists them, in the same row as
 * RescheduledTrainAdapter. A tapped row is passed to the listener; the search's lists are shown
 * without one.
 */
public class AlternateRescheduledTrainAdapter extends RecyclerView.Adapter<AlternateRescheduledTrainAdapter.ViewHolder> {

    /**
     * The same list the caller passed in; getItemCount and binding read it directly.
     */
    private ArrayList<Trains> trains;
    private Context context;
    /**
     * May be null, in which case taps do nothing.
     */
    public OnTrainClickListener listener;

    public AlternateRescheduledTrainAdapter(ArrayList<Trains> trains, Context context) {
        this.trains = trains;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated through data binding, and its generated binding is kept in the
        // holder.
        RescheduledBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_rescheduled_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Trains train = trains.get(position);
        // Number and name share one text, so train 101 named X shows as "101 X".
        holder.binding.trainName.setText(train.getTrainNo() + " " + train.getTrainName());
        holder.binding.source.setText(train.getSource());
        holder.binding.dest.setText(train.getDestination());
        // Date, time and delay are shown as the service sends them, with no formatting.
        holder.binding.reschDate.setText(train.getRescheduledDate());
        holder.binding.reschTime.setText(train.getRescheduledTime());
        holder.binding.delay.setText(train.getDelay());
        // The position is captured at bind time, so the listener receives the row's position as of
        // its last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.openTrainRoute(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per train in the list.
        return trains.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches its views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RescheduledBaseBinding binding;

        ViewHolder(RescheduledBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
