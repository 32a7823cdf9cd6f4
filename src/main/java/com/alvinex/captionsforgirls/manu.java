/*
 * Activity that only shows the activity_manu layout and adds no behavior of its own.
 */
package com.alvinex.captionsforgirls;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class manu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manu);


    }
}
