/*
 * Lists saved trains from SavedTrainEntity objects and wires two actions per row. Tapping the row
 * starts LiveStatusActivity for result with the train number, name and saved journey date as
 * extras. Tapping the cross deletes the entity through the app database's saved-train DAO, removes
 * it from the shared list and rebinds every row. The context must be an Activity, since it is cast
 * to one to start the screen.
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
import com.mivovik.sys.ntesapp.activity.LiveStatusActivity;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainNumBinding;
import com.mivovik.sys.ntesapp.room.entity.SavedTrainEntity;

import java.util.ArrayList;

/**
 * The trains whose live status was fetched before. A tap opens the status again for the saved
 * journey date; the cross forgets the train.
 */
public class TrainStatusAdapter extends RecyclerView.Adapter<TrainStatusAdapter.ViewHolder> {

    /**
     * The same list the caller passed in; the cross handler removes from it, so the caller's list
     * shrinks too.
     */
    private ArrayList<SavedTrainEntity> trains;
    private Context context;

    public TrainStatusAdapter(ArrayList<SavedTrainEntity> trains, Context context) {
        this.trains = trains;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainNumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_recent_live_train_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so both click handlers can capture it; each handler acts on the entity bound at
        // this position.
        final SavedTrainEntity train = trains.get(position);
        holder.binding.trainNum.setText(train.trainName);
        holder.binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys "train_no", "train_name" and "date" are what LiveStatusActivity must
                // read, so renaming one here means renaming it there.
                Intent intent = new Intent(context, LiveStatusActivity.class);
                intent.putExtra("train_no", train.trainNo);
                intent.putExtra("train_name", train.trainName);
                intent.putExtra("date", train.journeyDate);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        holder.binding.iconCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes from storage first, then from memory; remove(train) uses equals and
                // drops only the first matching entry.
                AppController.getInstance().getDatabase().savedTrainDao().delete(train);
                trains.remove(train);
                // Rebinds every visible row so the list reflects the removal and the count from
                // getItemCount.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TrainNumBinding binding;

        ViewHolder(TrainNumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
