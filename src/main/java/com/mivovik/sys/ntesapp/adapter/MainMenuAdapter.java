/*
 * Fills the main menu's RecyclerView grid with tiles from a list of MainModel objects.
 * onCreateViewHolder inflates the card layout through data binding. onBindViewHolder sets the
 * name, tints the icon and wires the tap. The fields name, drawable and color are read directly
 * from each model. The caller's list is held without copying and only read.
 */
package com.mivovik.sys.ntesapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.ItemCardBinding;
import com.mivovik.sys.ntesapp.listener.ItemClickListener;
import com.mivovik.sys.ntesapp.model.MainModel;

import java.util.ArrayList;

/**
 * The main menu's tiles: each shows its model's icon in the model's color and its name. A tap is
 * passed to the listener with the tile's position and the tapped view.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    private ArrayList<MainModel> menuModels;
    private Context context;
    /**
     * Public and assigned by the caller. The tap handler calls it without a check, so it must be
     * set before a tile can be tapped.
     */
    public ItemClickListener listener;

    public MainMenuAdapter(ArrayList<MainModel> menuModels, Context context) {
        this.menuModels = menuModels;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_single_item_layout, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MainModel model = menuModels.get(position);
        holder.binding.nameText.setText(model.name);
        // model.drawable is a drawable resource id, not a Drawable.
        holder.binding.imageView.setImageResource(model.drawable);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so model.color
        // must be in a form it accepts, such as "#FF5722".
        holder.binding.imageView.setColorFilter(Color.parseColor(model.color));
        // The listener sits on clickLayout rather than itemView, so the view handed to onItemClick
        // is clickLayout. The position comes from the bind.
        holder.binding.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCardBinding binding;

        ViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
