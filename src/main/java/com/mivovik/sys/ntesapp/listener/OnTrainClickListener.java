/*
 * A single callback carrying only the tapped row's index, not the train itself.
 */
package com.mivovik.sys.ntesapp.listener;

/**
 * Told which train row of a list was tapped; the host opens that train's route (from a smart
 * search, its options).
 */
public interface OnTrainClickListener {

    void openTrainRoute(int position);
}
