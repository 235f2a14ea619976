/*
 * Keeps bookmarked topic titles in one SQLite table, Favorite, which has an autoincrement id and a
 * Title text column, through the nested open helper. Each public method gets a database from the
 * helper, runs one query, insert or delete, and closes its cursor and database before returning,
 * so no connection is held between calls. SaveTitle adds a row without checking for an existing
 * one, so DetailActivity.Favourite calls SearchTitle first and saves only when the title is
 * absent.
 */
package Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter{
    DBHandler handler;
    public DBAdapter(Context context){
        // Opening a writable database here makes the helper create the file and run onCreate now,
        // so the Favorite table exists before any later query.
        handler=new DBHandler(context);
        SQLiteDatabase mdb=handler.getWritableDatabase();
        mdb.close();
    }
    public boolean SearchTitle(String title){
        SQLiteDatabase db=handler.getReadableDatabase();
        String[] columns={"Title"};
        // The title is bound as a selection argument, so quotes in it need no escaping; only the
        // number of matching rows is used, and any count above zero means bookmarked.
        Cursor mCursor=db.query("Favorite",columns,"Title=? ",new String[]{title},null,null,null,null);
        if(mCursor.getCount()>0){
            mCursor.close();
            db.close();
            return true;
        }
        mCursor.close();
        db.close();
        return false;
    }
    public void SaveTitle(String title){
        SQLiteDatabase mdb=handler.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Title", title);
        // Neither this call nor the table schema stops a duplicate title, so uniqueness depends on
        // callers checking SearchTitle first.
        mdb.insert("Favorite", null, values);
        mdb.close();
    }
    public void Delete(String title){
        SQLiteDatabase db=handler.getWritableDatabase();
        // Deletes every row whose Title equals the argument, so any duplicates go together.
        db.delete("Favorite","Title=? ",new String[]{title});
        db.close();
    }
    public List<String> getAllData() {
        List<String> titles = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM " + "Favorite";
        SQLiteDatabase db = handler.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {

                // Index 1 is Title because SELECT * returns columns in table order: bookmarks_id
                // at 0, Title at 1.
                String title = cursor.getString(1);
                titles.add(title);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return titles;
    }
    static  class  DBHandler extends SQLiteOpenHelper{
        SQLiteDatabase mdb;
        private static final String DATABASE_NAME="BookDatabase";
        private static final int DATABASE_VERSION=1;
        public DBHandler(Context context){
            super(context, DATABASE_NAME, null,DATABASE_VERSION);
            Log.i("Databese","DATABASE IS CREATED ");
        }

        /**
         * The Title column has no UNIQUE or NOT NULL constraint; bookmarks_id only orders and
         * identifies rows.
         */
        private static final String CREATE_TABLE_FAVORITE="CREATE TABLE [Favorite] ("+"[bookmarks_id] INTEGER PRIMARY KEY AUTOINCREMENT,"+"[Title] TEXT);";

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_TABLE_FAVORITE);
            Log.i("Table","TABLE IS CREATED ");

        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        }
    }

}
