/*
 * Displays one notification's title and subtitle taken from the launching intent. The back icon
 * closes the screen, and a second button restarts the app at MainActivity.
 */
package com.elrotro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elrotro.R;

public class ReadNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_notification);

        // These extras use the same key names as the FCM payload fields in Constant.FCM; a missing
        // extra yields null.
        String title = getIntent().getStringExtra("title");
        String subTitle = getIntent().getStringExtra("sub_title");

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubTitle = findViewById(R.id.tv_sub_title);

        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);

        findViewById(R.id.btn_go_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReadNotificationActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK discards the task's existing activities, so
                // MainActivity becomes the root and Back from it does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
