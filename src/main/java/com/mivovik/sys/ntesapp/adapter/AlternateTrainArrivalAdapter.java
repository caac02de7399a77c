/*
 * Shows the alternate service's trains due at a station in a RecyclerView. onCreateViewHolder
 * inflates the shared arrival row through data binding and wraps the binding in a ViewHolder.
 * onBindViewHolder copies one train's fields into that binding and wires the tap. getItemCount
 * reads the size of the same list. The constructor keeps the caller's list without copying it, so
 * the caller's later edits show only after the caller notifies the adapter.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.StopDetailBinding;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.model.train_arrival_alternate.Trains;

import java.util.ArrayList;

/**
 * The trains due at a station as the alternate service lists them, in the same row as
 * TrainArrivalAdapter. A tapped row is passed to the listener.
 */
public class AlternateTrainArrivalAdapter extends RecyclerView.Adapter<AlternateTrainArrivalAdapter.ViewHolder> {

    /**
     * Kept as the caller passed it; the adapter only reads it.
     */
    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Public and assigned by the caller after construction. The click handler calls it directly,
     * so it must be set before any row can be tapped.
     */
    public OnTrainClickListener listener;

    public AlternateTrainArrivalAdapter(ArrayList<Trains> trains, Context context) {
        this.trains = trains;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // StopDetailBinding and this layout are the same ones TrainArrivalAdapter inflates, so
        // both adapters fill identical views.
        StopDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_arrival_single_row, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Trains train = trains.get(position);
        // This model exposes getTrainNo and getTrainName where the primary model uses getNumber
        // and getName; every other getter maps one to one onto the same views.
        holder.binding.tvTrainCode.setText(train.getTrainNo());
        holder.binding.tvTrainName.setText(train.getTrainName());
        holder.binding.tvSchArr.setText(train.getScheduleArrival());
        holder.binding.tvActArr.setText(train.getActualArrival());
        // tvDelay1 holds the arrival delay, and tvDelay2 below holds the departure delay.
        holder.binding.tvDelay1.setText(train.getDelayArrival());
        holder.binding.tvSchDep.setText(train.getScheduleDeparture());
        holder.binding.tvActDep.setText(train.getActualDeparture());
        holder.binding.tvDelay2.setText(train.getDelayDeparture());
        holder.binding.tvHaltTime.setText(train.getHaltTime());
        // A new listener is set on every bind, so a recycled row drops the handler it had for its
        // earlier train. The handler reports the position captured at bind time; tapping the
        // fourth row calls openTrainRoute(3).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openTrainRoute(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed access to the row's views, so binding never needs findViewById.
         */
        final StopDetailBinding binding;

        ViewHolder(StopDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
