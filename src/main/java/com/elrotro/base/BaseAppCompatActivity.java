/*
 * Applies the subclass's layout in onCreate and inflates its menu when the options menu is built;
 * subclasses only return resource ids.
 */
package com.elrotro.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

/**
 * Sets the layout and the options menu that the subclass names; a menu resource of 0 means none.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside onCreate, so the override must return a fixed id and must not rely on
        // state the subclass sets later.
        setContentView(getLayoutResource());
    }

    protected abstract int getLayoutResource();

    protected abstract int getMenuResource();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResource() != 0) {
            getMenuInflater().inflate(getMenuResource(), menu);
        }
        // Returning true shows the menu even when nothing was inflated.
        return true;
    }

    protected void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
