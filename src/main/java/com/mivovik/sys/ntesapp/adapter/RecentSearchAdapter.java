package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.StationBaseBinding;
import com.mivovik.sys.ntesapp.room.entity.BetweenStationSearch;

import java.util.ArrayList;

/**
 * The saved station pairs of the trains-between search, source above destination.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {

    private ArrayList<BetweenStationSearch> searches;
    private Context context;

    public RecentSearchAdapter(ArrayList<BetweenStationSearch> searches, Context context) {
        this.searches = searches;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StationBaseBinding binding = android.databinding.e.a(LayoutInflater.from(context), R.layout.single_row_train_between_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BetweenStationSearch search = searches.get(position);
        holder.binding.sourceStation.setText(search.sourceName);
        holder.binding.destStation.setText(search.destName);
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StationBaseBinding binding;

        ViewHolder(StationBaseBinding binding) {
            super(binding.b);
            this.binding = binding;
        }
    }
}
