/*
 * Supplies station suggestions to an AutoCompleteTextView. Each filter pass sends the typed text
 * to StationDatabase off the UI thread. The matches are copied into items on the UI thread, and
 * the adapter is redrawn. items is the same list handed to ArrayAdapter's constructor, so
 * getCount, getItem and getView all see the filtered content. A picked suggestion is written back
 * into the field as its stationName.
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
import com.mivovik.sys.ntesapp.c.StationDatabase;
import com.mivovik.sys.ntesapp.model.StationModel;

import java.util.ArrayList;

/**
 * Station suggestions of an AutoCompleteTextView. The filter looks the typed text up in the station
 * database and replaces items, so a picked position indexes items.
 */
public class RouteSpinnerAdapter extends ArrayAdapter<StationModel> {

    /**
     * Public and shared with the superclass; the filter rewrites it in place, and outside code can
     * read it by the picked position.
     */
    public ArrayList<StationModel> items;
    private Context context;

    public RouteSpinnerAdapter(Context context, ArrayList<StationModel> items) {
        // Passing items to super makes ArrayAdapter count and fetch from this same list.
        super(context, R.layout.single_row_quota, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and a new one is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.single_row_quota, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).stationName);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The Filter framework runs this on a worker thread, so the database search stays
                // off the UI thread. A null constraint leaves values null and count zero.
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    ArrayList<StationModel> found = StationDatabase.getInstance().searchStations(constraint.toString());
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. With null values the earlier matches stay. Otherwise the
                // list is cleared and refilled rather than replaced, because the superclass holds
                // this exact reference.
                if (results.values != null) {
                    items.clear();
                    items.addAll((ArrayList<StationModel>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text placed in the field when a suggestion is picked.
                return ((StationModel) resultValue).stationName;
            }
        };
    }
}
