/*
 * Supplies train suggestions to an AutoCompleteTextView. Each filter pass queries RailwayDatabase
 * with the typed text on a worker thread. The matches are copied into items on the UI thread.
 * Because items is the list given to ArrayAdapter's constructor, getCount, getItem and getView all
 * follow the filtered content. A chosen suggestion is written into the field as its trainName.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.c.RailwayDatabase;
import com.mivovik.sys.ntesapp.model.TrainModel;

import java.util.ArrayList;

/**
 * Train suggestions of an AutoCompleteTextView: the filter looks the typed text up in the train
 * database and replaces the content of items with the matches, so a picked position indexes items;
 * each row shows the train's name and number.
 */
public class TrainAdapter extends ArrayAdapter<TrainModel> {

    /**
     * Public and shared with the superclass, so a picked position can be read from it directly.
     * The filter rewrites its content in place.
     */
    public ArrayList<TrainModel> items;
    private Context context;

    public TrainAdapter(Context context, ArrayList<TrainModel> items) {
        // Gives ArrayAdapter the same list, so it counts and fetches from the filtered items.
        super(context, R.layout.single_row_quota, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.single_row_quota, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).trainName);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Executed off the UI thread by Filter. A null constraint returns empty results
                // with null values.
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    ArrayList<TrainModel> trains = RailwayDatabase.getInstance().searchTrains(constraint.toString());
                    results.values = trains;
                    results.count = trains.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On the UI thread. Null values leave the previous matches in place. Otherwise the
                // shared list is refilled in place, not swapped, so the superclass keeps seeing
                // it.
                if (results.values != null) {
                    items.clear();
                    items.addAll((ArrayList<TrainModel>) results.values);
                }
                // Called in both branches, so the dropdown redraws even when the list was not
                // changed.
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put into the field when a suggestion is picked.
                return ((TrainModel) resultValue).trainName;
            }
        };
    }
}
