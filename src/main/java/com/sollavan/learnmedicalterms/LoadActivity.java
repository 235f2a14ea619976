/*
 * Lists bookmarked topics. On create it reads every saved title from DBAdapter, copies them into
 * an array for HomeAdapter, and binds that to the ListView, or shows an alert when there are none.
 * Tapping a row opens DetailActivity with that title as the "value" extra and finishes this
 * activity, so DetailActivity's home button later starts a fresh list that reads the bookmarks
 * again. A banner ad is added the same way as in DetailActivity, and back navigation uses a slide
 * transition.
 */
package com.sollavan.learnmedicalterms;

import Adapters.HomeAdapter;

import Database.DBAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class LoadActivity extends Activity {
    private HomeAdapter loadAdapter;
    private String[] LoadArray;
    private ListView LoadList;
    private DBAdapter SaveAdapter;
    private List<String> SaveList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);

        final LinearLayout adLayout = findViewById(R.id.adlayout);
        AdView adView= new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adLayout.addView(adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                adLayout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        SaveAdapter=new DBAdapter(this);
        // Titles are read once here; the list does not refresh while this activity stays open.
        SaveList=SaveAdapter.getAllData();
        // HomeAdapter takes a String array, so the list is copied into one of matching size,
        // keeping the same order.
        LoadArray=new String[SaveList.size()];
        for(int i=0;i<SaveList.size();i++){
            LoadArray[i]=SaveList.get(i);
        }
        LoadList=findViewById(R.id.LoadListView);
        if(LoadArray==null){
            showAlert("Empty Bookmarks","Please Select topic to add in Bookmarks");
        }
        else if(LoadArray.length==0){
            showAlert("Empty Bookmarks","Please Select topic to add in Bookmarks");
        }
        else{
            loadAdapter=new HomeAdapter(LoadActivity.this,LoadArray);
            LoadList.setAdapter(loadAdapter);
        }
        LoadList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(LoadActivity.this,DetailActivity.class);
                // position indexes SaveList directly, which holds because LoadArray was copied
                // from it in the same order.
                intent.putExtra("value", SaveList.get(position));
                startActivity(intent);
                // Finishing removes the list from the back stack, so back from DetailActivity does
                // not return to this screen.
                finish();
                overridePendingTransition(R.layout.slide_in_left,R.layout.slide_out_right);
            }
        });

    }
    /**
     * Does nothing once the activity is finishing; otherwise it shows a dialog that cannot be
     * cancelled and closes only through its OK button.
     */
    public void showAlert(String title, String message) {
        if (!isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }
    public void LoadBack(View v){
        super.onBackPressed();
        overridePendingTransition(R.layout.slide_in_right,R.layout.slide_out_left);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed after running the superclass handler and the slide transition; other
        // keys return false without reaching super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            super.onBackPressed();
            overridePendingTransition(R.layout.slide_in_right,R.layout.slide_out_left);
            return true;
        }
        return false;
    }
}
