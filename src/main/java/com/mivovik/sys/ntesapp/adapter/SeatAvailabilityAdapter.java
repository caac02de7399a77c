/*
 * Lists seat availability per date in a RecyclerView. onCreateViewHolder inflates the availability
 * row through data binding, and onBindViewHolder copies one entry's date and status into it. The
 * caller's list is kept without copying and only read.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.StatusBinding;
import com.mivovik.sys.ntesapp.model.seat_availability.Availabile;

import java.util.List;

/**
 * Seat availability: one row per date with its status.
 */
public class SeatAvailabilityAdapter extends RecyclerView.Adapter<SeatAvailabilityAdapter.ViewHolder> {

    /**
     * Read by position; never modified here.
     */
    private List<Availabile> availabilities;
    private Context context;

    public SeatAvailabilityAdapter(List<Availabile> availabilities, Context context) {
        this.availabilities = availabilities;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // StatusBinding exposes the date and status views of this row.
        StatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_seat_availabilty, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Availabile availabile = availabilities.get(position);
        // Both values are set as text exactly as the model returns them.
        holder.binding.date.setText(availabile.getDate());
        holder.binding.status.setText(availabile.getStatus());
    }

    @Override
    public int getItemCount() {
        // Zero entries give an empty list with no rows.
        return availabilities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StatusBinding binding;

        ViewHolder(StatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
