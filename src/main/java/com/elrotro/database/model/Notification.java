/*
 * Carries one notification's id, title and sub-title; only the id can change after construction.
 */
package com.elrotro.database.model;

/**
 * One row of the Notification table.
 */
public class Notification {

    /**
     * Callers may pass 0 or any other value before insertion; TableNotificationTest shows the
     * returned object carries the row id the database assigned instead.
     */
    private long notificationId;
    private String title;
    private String subTitle;

    public Notification(long notificationId, String title, String subTitle) {
        this.notificationId = notificationId;
        this.title = title;
        this.subTitle = subTitle;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
