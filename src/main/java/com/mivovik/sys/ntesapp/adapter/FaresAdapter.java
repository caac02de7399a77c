/*
 * Lists a train's fares in a RecyclerView, one row per class. For each row onBindViewHolder
 * resolves the class name through two string-array resources, matching position to position, and
 * then formats the fare. The adapter keeps the caller's list, reads it by position and never edits
 * it.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.FareClassBinding;
import com.mivovik.sys.ntesapp.model.train_fare.Fare;

import java.util.Arrays;
import java.util.List;

/**
 * Fares: one row per class with the class code, its name (from the parallel ClassCodes and
 * ClassNames arrays, blank for a code they lack) and the fare.
 */
public class FaresAdapter extends RecyclerView.Adapter<FaresAdapter.ViewHolder> {

    private List<Fare> fares;
    private Context context;

    public FaresAdapter(List<Fare> fares, Context context) {
        this.fares = fares;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // FareClassBinding exposes the tvClass, tvClassVal and tvFareVal views of this row.
        FareClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_fare_row, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Fare fare = fares.get(position);
        // Both arrays are reloaded from resources on every bind. indexOf gives -1 when the fare's
        // code is missing from ClassCodes.
        int index = Arrays.asList(context.getResources().getStringArray(R.array.ClassCodes)).indexOf(fare.getCode());
        holder.binding.tvClass.setText(fare.getCode());
        // The same index is used in ClassNames, so the two arrays must stay in the same order and
        // be the same length. A code at index 2 of ClassCodes shows ClassNames[2].
        holder.binding.tvClassVal.setText(index < 0 ? "" : context.getResources().getStringArray(R.array.ClassNames)[index]);
        // The fare is shown after the rupee sign (U+20B9) and a space.
        holder.binding.tvFareVal.setText("\u20B9 " + fare.getFare());
    }

    @Override
    public int getItemCount() {
        return fares.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FareClassBinding binding;

        ViewHolder(FareClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
