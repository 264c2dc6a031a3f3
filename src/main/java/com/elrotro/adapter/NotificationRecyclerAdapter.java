/*
 * Holds notifications in an in-memory list and binds each one to a row_notification view. Tapping
 * a row starts ReadNotificationActivity with that row's title and sub-title as extras.
 * onCreateViewHolder creates the rows, onBindViewHolder fills them, and getItemCount counts the
 * same list, so that list is the only state the three share.
 */
package com.elrotro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrotro.R;
import com.elrotro.activity.ReadNotificationActivity;
import com.elrotro.database.model.Notification;

import java.util.ArrayList;

/**
 * Shows each notification's title and sub-title; a tap opens it in ReadNotificationActivity.
 */
public class NotificationRecyclerAdapter extends RecyclerView.Adapter<NotificationRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Notification> mNotificationList = new ArrayList<Notification>();

    public NotificationRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends rather than replaces, so passing the same rows twice shows each of them twice; the
     * full data-set change then redraws every row.
     */
    public void addItem(ArrayList<Notification> notificationList) {
        mNotificationList.addAll(notificationList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Notification notification = mNotificationList.get(position);
        holder.tvTitle.setText(notification.getTitle());
        holder.tvSubTitle.setText(notification.getSubTitle());
        // A new listener is set on every bind because holders are reused for other positions; the
        // notification it captures is the one now shown in that holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReadNotificationActivity.class);
                // These extra keys are the ones ReadNotificationActivity reads, as its test sets
                // "title" and "sub_title".
                intent.putExtra("title", notification.getTitle());
                intent.putExtra("sub_title", notification.getSubTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvSubTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
