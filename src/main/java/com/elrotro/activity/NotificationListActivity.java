/*
 * Shows the stored notifications, newest first, in a spaced vertical list and lets the user delete
 * them all. Rows are read once in onCreate through TableNotification, which opens the database and
 * closes it again. The clear button reuses the same table object, which reopens the handle itself
 * before deleting.
 */
package com.elrotro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrotro.R;
import com.elrotro.adapter.NotificationRecyclerAdapter;
import com.elrotro.database.model.Notification;
import com.elrotro.database.table.TableNotification;
import com.elrotro.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends AppCompatActivity {

    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        tvEmpty = findViewById(R.id.tv_empty);

        /*retrieve data from notification table*/
        final TableNotification tableNotification = new TableNotification(this);
        // getAll closes the database before returning, so the list is a plain in-memory copy of
        // the rows.
        final List<Notification> notificationList = tableNotification.getAll(this); //get list from db

        NotificationRecyclerAdapter adapter = new NotificationRecyclerAdapter(this);
        // The cast holds because getAll builds an ArrayList.
        adapter.addItem((ArrayList<Notification>) notificationList);

        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        int spacingInPixel = (int) getResources().getDimension(R.dimen.spacing);

        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixel));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_clear_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter keeps its items; hiding the RecyclerView is what takes them off
                // screen.
                tableNotification.deleteAll(NotificationListActivity.this);
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
