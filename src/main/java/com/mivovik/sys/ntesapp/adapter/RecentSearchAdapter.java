/*
 * Lists the saved from-and-to station pairs of the trains-between search. A tap reruns that pair
 * with the date typed on the host screen, and the cross deletes the pair. A tap reads the date
 * straight from TrainBetweenStationActivity's public binding. It then starts
 * TrainBetweenStationActivity2 for a result, passing the codes, names and date as intent extras.
 * Deletion goes through the Room DAO first and then through the caller's list, which the adapter
 * shares and edits.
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
import com.mivovik.sys.ntesapp.activity.TrainBetweenStationActivity;
import com.mivovik.sys.ntesapp.activity.TrainBetweenStationActivity2;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.StationBaseBinding;
import com.mivovik.sys.ntesapp.room.entity.BetweenStationSearch;

import java.util.ArrayList;

/**
 * The saved station pairs of the trains-between search. A tap searches the pair again on the
 * form's date, as the form's button does; the cross forgets the pair.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {

    /**
     * The same list the caller passed in; deletions change it in place.
     */
    private ArrayList<BetweenStationSearch> searches;
    /**
     * Must be a TrainBetweenStationActivity, because the tap handler casts it to read that
     * screen's date field and to start an activity for a result.
     */
    private Context context;

    public RecentSearchAdapter(ArrayList<BetweenStationSearch> searches, Context context) {
        this.searches = searches;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StationBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_between_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured final so both handlers act on this row's search even after other rows are
        // removed.
        final BetweenStationSearch search = searches.get(position);
        holder.binding.sourceStation.setText(search.sourceName);
        holder.binding.destStation.setText(search.destName);
        holder.binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a TrainBetweenStationActivity context works here; any other context makes
                // the cast throw ClassCastException.
                String date = ((TrainBetweenStationActivity) context).binding.etDate.getText().toString();
                Intent intent = new Intent(context, TrainBetweenStationActivity2.class);
                // Codes and names are passed under separate keys, and the receiving screen reads
                // them by these exact names.
                intent.putExtra("source_station_code", search.sourceCode);
                intent.putExtra("dest_station_code", search.destCode);
                intent.putExtra("source_station_name", search.sourceName);
                intent.putExtra("dest_station_name", search.destName);
                // "date" is the field text trimmed with every hyphen removed, so text of the form
                // A-B-C becomes ABC.
                intent.putExtra("date", date.trim().replace("-", ""));
                // "alternate_date" carries the untouched field text, spaces and hyphens included.
                intent.putExtra("alternate_date", date);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        holder.binding.iconCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pair is deleted from Room, then from the list, then every row is rebound,
                // because later positions shift.
                AppController.getInstance().getDatabase().betweenStationDao().delete(search);
                searches.remove(search);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StationBaseBinding binding;

        ViewHolder(StationBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
