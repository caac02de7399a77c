package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.PnrStationBinding;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;

import java.util.ArrayList;

/**
 * The saved PNRs: each row shows the PNR with its boarding and reservation-up-to stations.
 */
public class PnrListAdapter extends RecyclerView.Adapter<PnrListAdapter.ViewHolder> {

    private ArrayList<SavedPnrEntity> pnrs;
    private Context context;

    public PnrListAdapter(ArrayList<SavedPnrEntity> pnrs, Context context) {
        this.pnrs = pnrs;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PnrStationBinding binding = android.databinding.e.a(LayoutInflater.from(context), R.layout.single_row_pnr_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SavedPnrEntity entity = pnrs.get(position);
        holder.binding.pnr.setText(entity.pnr);
        holder.binding.sourceStation.setText(entity.boardingStation);
        holder.binding.destStation.setText(entity.reservationUpTo);
    }

    @Override
    public int getItemCount() {
        return pnrs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PnrStationBinding binding;

        ViewHolder(PnrStationBinding binding) {
            super(binding.b);
            this.binding = binding;
        }
    }
}
