package com.renrovio.organish.models.content;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One home-grid category: its title and its items. Serializable so it travels in an intent.
 */
public class Contents implements Serializable {
    private final String title;
    /**
     * Item must stay Serializable too, or serializing a Contents throws NotSerializableException.
     */
    private final ArrayList<Item> items;

    public Contents(String title, ArrayList<Item> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public ArrayList<Item> getItems() {
        return items;
    }
}
