package com.renrovio.organish.listeners;

import android.view.View;

/**
 * Reports a tap on a list row with its position.
 */
public interface ListItemClickListener {
    /**
     * Check position against the current list size before indexing with it.
     */
    void onItemClick(int position, View view);
}
