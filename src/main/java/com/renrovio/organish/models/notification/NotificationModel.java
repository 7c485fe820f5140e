/*
 * Immutable value holder for one notification: every field is final and set once in the
 * constructor, and the class offers only getters, with isUnread exposing the unread flag.
 */
package com.renrovio.organish.models.notification;

/**
 * One row of the notifications table.
 */
public class NotificationModel {
    private final int id;
    private final String title;
    private final String message;
    private final boolean isUnread;

    public NotificationModel(int id, String title, String message, boolean isUnread) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.isUnread = isUnread;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isUnread() {
        return isUnread;
    }
}
