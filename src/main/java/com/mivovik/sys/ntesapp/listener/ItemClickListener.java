/*
 * One callback, taking an index into the list and the tapped view.
 */
package com.mivovik.sys.ntesapp.listener;

import android.view.View;

/**
 * Told which item of a list was tapped, with the tapped view.
 */
public interface ItemClickListener {

    void onItemClick(int position, View view);
}
