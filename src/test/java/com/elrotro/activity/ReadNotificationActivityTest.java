/*
 * Opens ReadNotificationActivity with title and sub-title extras, then checks what it shows and
 * what its two buttons do.
 */
package com.elrotro.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elrotro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadNotificationActivityTest {

    private ReadNotificationActivity activity;

    @Before
    public void open() {
        // These extra keys match the ones NotificationRecyclerAdapter puts when a row is tapped.
        Intent intent = new Intent().putExtra("title", "Sale").putExtra("sub_title", "Half price");
        activity = Robolectric.buildActivity(ReadNotificationActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndSubTitleExtras() {
        assertEquals("Sale", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Half price", ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());
    }

    @Test
    public void goToAppOpensMainActivityInANewClearedTask() {
        activity.findViewById(R.id.btn_go_app).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag set means no other flag may be added; CLEAR_TASK together with
        // NEW_TASK makes MainActivity the only activity in its task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void backFinishesTheScreen() {
        activity.findViewById(R.id.ic_back).performClick();
        // The back icon must end this screen; isFinishing turns true once finish has been called.
        assertTrue(activity.isFinishing());
    }
}
