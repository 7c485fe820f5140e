package com.renrovio.organish.models.content;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a category: its tag line and its HTML pages.
 */
public class Item implements Serializable {
    private final String tagLine;
    /**
     * Each string is one HTML page; the list is stored and returned as passed, with no copy.
     */
    private final ArrayList<String> details;

    public Item(String tagLine, ArrayList<String> details) {
        this.tagLine = tagLine;
        this.details = details;
    }

    public String getTagLine() {
        return tagLine;
    }

    public ArrayList<String> getDetails() {
        return details;
    }
}
