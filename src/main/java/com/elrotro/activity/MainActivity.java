/*
 * Supplies the main layout and menu to BaseAppCompatActivity's hooks and answers the notifications
 * menu item by starting NotificationListActivity.
 */
package com.elrotro.activity;

import android.view.MenuItem;

import com.elrotro.R;
import com.elrotro.base.BaseAppCompatActivity;

/**
 * Shows the app's name; its menu opens the stored notifications.
 */
public class MainActivity extends BaseAppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notifications) {
            launchActivity(NotificationListActivity.class);
            // True marks the item as handled; any other id falls through to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected int getMenuResource() {
        return R.menu.menu_main;
    }
}
