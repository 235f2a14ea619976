/*
 * Shows the topic names from DetailActivity.Categorydetail in a list and, on a tap, starts
 * DetailActivity with that topic's name in the "value" extra, then sets a slide transition for the
 * change of screen. The adapter and the click handler both read the same static array, so a row
 * position maps to the name that row displays.
 */
package com.sollavan.learnmedicalterms;

import Adapters.HomeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: lists the topic names. Tapping one opens its detail screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView MainList = findViewById(R.id.MainListView);
        MainList.setAdapter(new HomeAdapter(MainActivity.this, DetailActivity.Categorydetail));
        MainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                // Reading the name by position from the array that feeds the adapter keeps the
                // tapped row and the opened topic in step; MainActivityTest taps position 8 and
                // gets "The Gastrointestinal Tract (GIT)".
                intent.putExtra("value", DetailActivity.Categorydetail[position]);
                startActivity(intent);
                overridePendingTransition(R.layout.slide_in_left, R.layout.slide_out_right);
            }
        });
    }
}
