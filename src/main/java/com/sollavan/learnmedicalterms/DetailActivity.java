/*
 * Shows one medical-terms topic. It parses a bundled JSON asset into a list of Book entries, picks
 * the entry for the topic name passed in the "value" extra, and fills the title and description
 * views. The bookmark icon follows whether DBAdapter holds that topic name, and Favourite flips
 * that state in both the database and the icon. The activity also hosts a banner ad and drives the
 * Utils interstitial timer: it starts the timer in onCreate and onResume and stops it in onStop.
 * Share sends the description as plain text, and the back and home handlers navigate with slide
 * transitions.
 */
package com.sollavan.learnmedicalterms;

import Beans.Book;

import Database.DBAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends Activity {
    private TextView title,Description;
    private Book book;
    private ArrayList<Book> mylist;
    private  JSONObject obj;
    private JSONArray m_jArry;
    private ImageView favImage,customimage;
    private DBAdapter dbAdapter;
    String topic;
    private Utils utils;
    /**
     * The twenty topic names, in the same order that onCreate maps them to list positions 0 to 19.
     */
    static String[] Categorydetail={"Introduction","The Word Building System","The Clinical Description of Disease","The Clinical Diagnostic Signs",
            "Disturbances of Growth","The Central Nervous System (CNS)","Cardiovascular System (CVS)","The Respiratory System",
            "The Gastrointestinal Tract (GIT)","Urinary System","Haematologic Disorders","Locomotive System","Endocrinology",
            "Nutritional and Metabolic Disorders","Infectious and Parasitic Diseases","Immunology","Pharmacy Terminology",
            "Hospital Staff","Medical Abbreviations","Conversions and Abbreviations"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
         utils=new Utils();
        // Starts the interstitial timer; onResume calls this again, and startTimer cancels a
        // running timer first, so only one schedule stays active.
        utils.startTimer(DetailActivity.this);

        // adLayout is set visible only in onAdLoaded, so the banner area is shown once an ad has
        // actually arrived.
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
        book=new Book();
        mylist=new ArrayList<Book>();
        // Constructing the adapter opens and closes the database once, creating the Favorite table
        // on first run.
        dbAdapter=new DBAdapter(this);
        customimage=findViewById(R.id.secondimage);
        favImage=findViewById(R.id.firstimage);
        title=findViewById(R.id.title);
        Description=findViewById(R.id.description);
        try {
            // Medicaldata must fill mylist before the topic branches below read it by index.
            Medicaldata();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers must put a String extra named "value"; LoadActivity passes a saved bookmark
        // title, so bookmarks must store the exact topic names tested below.
        topic=getIntent().getExtras().getString("value");
        Log.e("value",topic);
        // Search needs topic set and favImage bound, so it runs after both.
        Search();
        if(topic.equals("Introduction")) {
            book = mylist.get(0);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
       else if(topic.equals("The Word Building System")) {
            book = mylist.get(1);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("The Clinical Description of Disease")) {
            book = mylist.get(2);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("The Clinical Diagnostic Signs")) {
            book = mylist.get(3);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Disturbances of Growth")) {
            book = mylist.get(4);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("The Central Nervous System (CNS)")) {
            book = mylist.get(5);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Cardiovascular System (CVS)")) {
            book = mylist.get(6);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("The Respiratory System")) {
            book = mylist.get(7);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("The Gastrointestinal Tract (GIT)")) {
            book = mylist.get(8);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Urinary System")) {
            book = mylist.get(9);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Haematologic Disorders")) {
            book = mylist.get(10);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Locomotive System")) {
            book = mylist.get(11);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Endocrinology")) {
            book = mylist.get(12);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Nutritional and Metabolic Disorders")) {
            book = mylist.get(13);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Infectious and Parasitic Diseases")) {
            book = mylist.get(14);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());

        }
        else if(topic.equals("Immunology")) {
            book = mylist.get(15);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());
        }
        else if(topic.equals("Pharmacy Terminology")) {
            book = mylist.get(16);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());

        }
        else if(topic.equals("Hospital Staff")){
            book=mylist.get(17);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());

        }
        else if(topic.equals("Medical Abbreviations")){
            book=mylist.get(18);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());

        }
        else if(topic.equals("Conversions and Abbreviations")){
            book=mylist.get(19);
            title.setText(book.getTitle());
            Description.setText(book.getDescription());

        }

    }
    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; on
     * IOException it returns null instead of throwing.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("MTerminology.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.i("Quotes:",json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
    /**
     * Expects a top-level object with an array "First" whose elements each have "Title" and
     * "Description" strings, and appends one Book per element to mylist in array order.
     */
    public void Medicaldata() throws JSONException {
        try {
            obj = new JSONObject(loadJSONFromAsset());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        m_jArry=new JSONArray();

        try {
            obj = new JSONObject(loadJSONFromAsset());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // If "First" is missing, m_jArry stays the empty array set above and the loop adds
            // nothing.
            m_jArry = obj.getJSONArray("First");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        for(int i = 0; i< m_jArry.length(); i++){
            JSONObject jo_inside = null;
            try {
                // The exception is caught per element, so an element missing either key is
                // skipped, and every later topic then sits one position earlier in mylist than
                // onCreate expects.
                jo_inside = m_jArry.getJSONObject(i);
                 Book mybook=new Book();

                    mybook.setTitle(jo_inside.getString("Title"));
                    mybook.setDescription(jo_inside.getString("Description"));
                  mylist.add(mybook);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }
    /**
     * Toggles the bookmark for topic: removes it if stored, otherwise stores it, then sets the icon to
     * match the new state.
     */
    public void Favourite(View v){

                // The database is checked on each tap rather than the icon, so the toggle follows
                // the stored state.
                if(dbAdapter.SearchTitle(topic))
                {

                    dbAdapter.Delete(topic);
                    Toast.makeText(DetailActivity.this,"Bookmark removed successfully",Toast.LENGTH_SHORT).show();
                    Log.i("search", "data is delteted sucessfully");
                    favImage.setImageResource(R.drawable.bookmark_unselected);
                }
                else
                {
                    // Saving only when SearchTitle found nothing keeps this screen to at most one
                    // row per topic.
                    dbAdapter.SaveTitle(topic);
                    Toast.makeText(DetailActivity.this,"Bookmark Added successfully",Toast.LENGTH_SHORT).show();
                    Log.i("Data", "Saved successfully");
                    favImage.setImageResource(R.drawable.bookmark_selected);
                }
    }
    public void Share(View v){

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // For topic "Immunology" the text is "Learn Medical Terms>Immunology", a blank line, then
        // the shown description.
        String shareMessage ="Learn Medical Terms>"+topic+"\n\n"+book.getDescription();
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Please Select the Application"));

    }
    /**
     * Sets the bookmark icon from whether topic is already stored.
     */
    public void Search(){

        // Called once from onCreate after topic is set, so the icon matches the stored state
        // before the user taps it.
        if(dbAdapter.SearchTitle(topic))
        {

                    favImage.setImageResource(R.drawable.bookmark_selected);
                    Log.i("search", "data exist image is red sucessfully");

        }
        else
        {
            favImage.setImageResource(R.drawable.bookmark_unselected);
            Log.i("Image", "data is not exist image gray set successfully");
        }
    }
    public void DetailBack(View v){
        // Calls the superclass back handler directly, then overrides the exit animation with the
        // slide pair.
        super.onBackPressed();
        overridePendingTransition(R.layout.slide_in_right,R.layout.slide_out_left);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like DetailBack and consumed; other keys return false without reaching
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            super.onBackPressed();
            overridePendingTransition(R.layout.slide_in_right,R.layout.slide_out_left);
            return true;
        }
        return false;
    }
    public void HomePage(View v)
    {
        // Starts the bookmark list (LoadActivity) without finishing this activity, so it stays
        // below on the back stack.
        Intent intent=new Intent(DetailActivity.this,LoadActivity.class);
        startActivity(intent);
        overridePendingTransition(R.layout.slide_in_left,R.layout.slide_out_right);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch onResume follows onCreate, and startTimer cancels the earlier timer, so
        // the interstitial delay restarts from here.
        utils.startTimer(DetailActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the timer and detaches any interstitial listener, so no ad is loaded or shown
        // while the activity is not visible.
        utils.stoptimertask();
    }
}
