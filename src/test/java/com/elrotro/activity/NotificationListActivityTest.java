/*
 * Seeds the notification table with two rows before each test, opens the list screen, and checks
 * ordering, spacing, clearing and row taps.
 */
package com.elrotro.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrotro.R;
import com.elrotro.database.model.Notification;
import com.elrotro.database.table.TableNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private NotificationListActivity activity;
    private RecyclerView list;

    @Before
    public void openListOfTwo() {
        // Rows are inserted Older then Newer; the ids passed as 0 are replaced by the database's
        // own.
        new TableNotification(context).insert(new Notification(0, "Older", "First"));
        new TableNotification(context).insert(new Notification(0, "Newer", "Second"));
        activity = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Child indexes match adapter positions here because a list of two rows is not scrolled.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstSpacedBySpacing() {
        assertEquals(2, list.getChildCount());
        // Newer at row 0 shows the list puts the later insert first.
        assertEquals("Newer", text(0, R.id.tv_title));
        assertEquals("Second", text(0, R.id.tv_sub_title));
        assertEquals("Older", text(1, R.id.tv_title));
        int spacing = (int) activity.getResources().getDimension(R.dimen.spacing);
        // A top offset appears only at position 0, and the gap between rows is one bottom offset,
        // so both equal the spacing dimen.
        assertEquals(spacing, list.getChildAt(0).getTop());
        assertEquals(spacing, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
    }

    @Test
    public void clearAllEmptiesTheTableAndShowsTheEmptyText() {
        // Clearing must empty the database, not just the view: a fresh TableNotification reads
        // nothing back.
        activity.findViewById(R.id.btn_clear_all).performClick();
        assertTrue(new TableNotification(context).getAll(context).isEmpty());
        // The empty text takes the list's place: the text is visible and the list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void tappingARowOpensItInTheReadScreen() {
        // Row 1 is the older row, so the extras must be Older and First.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Older", next.getStringExtra("title"));
        assertEquals("First", next.getStringExtra("sub_title"));
    }
}
