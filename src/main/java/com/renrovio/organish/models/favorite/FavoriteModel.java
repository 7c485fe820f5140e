package com.renrovio.organish.models.favorite;

/**
 * One saved page: the tag line of its item and the page's HTML.
 */
public class FavoriteModel {
    private final String tagLine;
    /**
     * Holds a single page's HTML, unlike Item where details is a list of pages.
     */
    private final String details;

    public FavoriteModel(String tagLine, String details) {
        this.tagLine = tagLine;
        this.details = details;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getDetails() {
        return details;
    }
}
