/*
 * Lists the PNRs saved in the local Room database and lets the user reopen one or delete it. The
 * caller supplies the list, and the adapter edits that same list when a row is deleted. A tap
 * starts PnrStatus2Activity for a result through the hosting Activity. The cross removes the
 * entity from the database, then from the list, then redraws.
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
import com.mivovik.sys.ntesapp.activity.PnrStatus2Activity;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.PnrStationBinding;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;

import java.util.ArrayList;

/**
 * The saved PNRs: each row shows the PNR with its boarding and reservation-up-to stations. A tap
 * opens the PNR's status again; the cross forgets the PNR.
 */
public class PnrListAdapter extends RecyclerView.Adapter<PnrListAdapter.ViewHolder> {

    /**
     * Shared with the caller, because deleting a row removes the entity from this very list.
     */
    private ArrayList<SavedPnrEntity> pnrs;
    /**
     * Must be an Activity, because the tap handler casts it to start a screen for a result.
     */
    private Context context;

    public PnrListAdapter(ArrayList<SavedPnrEntity> pnrs, Context context) {
        this.pnrs = pnrs;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PnrStationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_pnr_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click handlers capture the entity itself rather than a position
        // that shifts after a deletion.
        final SavedPnrEntity entity = pnrs.get(position);
        holder.binding.pnr.setText(entity.pnr);
        holder.binding.sourceStation.setText(entity.boardingStation);
        holder.binding.destStation.setText(entity.reservationUpTo);
        holder.binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved PNR travels in the "pnr" extra. Request code 1 makes the hosting
                // Activity's onActivityResult receive the result when that screen returns.
                Intent intent = new Intent(context, PnrStatus2Activity.class);
                intent.putExtra("pnr", entity.pnr);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        holder.binding.iconCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is removed from the Room table first, then from the in-memory list, so
                // the screen and the database end in the same state.
                AppController.getInstance().getDatabase().pnrDao().delete(entity);
                // remove(Object) drops the first element equal to the entity, here the one bound
                // to this row.
                pnrs.remove(entity);
                // Rebinds every row, because the positions after the removed one all shift down by
                // one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return pnrs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PnrStationBinding binding;

        ViewHolder(PnrStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
