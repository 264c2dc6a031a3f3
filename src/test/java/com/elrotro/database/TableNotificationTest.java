/*
 * Runs one row through insert, lookup, update and delete against the real SQLite table, making
 * each call through a new TableNotification.
 */
package com.elrotro.database;

import android.content.Context;

import com.elrotro.database.model.Notification;
import com.elrotro.database.table.TableNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TableNotificationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh object per call shows the rows live in the database, not in the object.
     */
    private TableNotification table() {
        return new TableNotification(context);
    }

    @Test
    public void insertGetUpdateAndDeleteOneRow() {
        table().insert(new Notification(0, "First", "row"));
        long id = table().insert(new Notification(123456789L, "Sale", "Today")).getNotificationId();
        // The first insert took id 1, so this one gets 2 whatever id was passed in.
        assertEquals(2, id);
        assertEquals("Today", table().getById(id).getSubTitle());
        assertNull(table().getById(99));

        assertEquals("Sale over", table().update(new Notification(id, "Sale over", "Soon")).getTitle());
        assertEquals("Soon", table().getById(id).getSubTitle());
        // Updating or looking up an absent id yields null instead of throwing.
        assertNull(table().update(new Notification(99, "None", "None")));

        // delete returns the removed row, and one row remains afterwards.
        assertEquals("Sale over", table().delete(id).getTitle());
        assertNull(table().getById(id));
        assertEquals(1, table().getAll(context).size());
    }
}
