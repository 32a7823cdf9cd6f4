/*
 * Displays the privacy layout; Petlovers opens it from its first options menu item.
 */
package com.alvinex.captionsforgirls;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
