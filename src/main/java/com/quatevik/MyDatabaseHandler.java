/*
 * Creates the database's three tables on first use and offers insert, query, store and delete by
 * _id over them. open() must run before any other method, because they all use the db field it
 * fills. Every table keys its rows by an autoincrement _id starting at 1, which lets 0 stand for a
 * row not yet stored.
 */
package com.quatevik;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database: bookmarks, notes and the Pomjanik's names. */
public class MyDatabaseHandler extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public MyDatabaseHandler(Context context) {
        super(context, "quatevik.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table names its key _id, the column that Android's cursor adapters require.
        db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, date TEXT,"
                + " tip INTEGER, activity_name TEXT, scrolly INTEGER)");
        db.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY AUTOINCREMENT, naslov TEXT, tekst TEXT)");
        // lista: 0 the living, 1 the departed; naslov is the name, tekst the note
        db.execSQL("CREATE TABLE pomjanik (_id INTEGER PRIMARY KEY AUTOINCREMENT, lista INTEGER, naslov TEXT, tekst TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public Boolean addBookmark(Bookmarks b) {
        ContentValues values = new ContentValues();
        values.put("title", b.title);
        values.put("url", b.url);
        values.put("date", b.date);
        values.put("tip", b.tip);
        values.put("activity_name", b.getActivity_name());
        values.put("scrolly", b.getScrollY());
        // insert returns -1 on failure, so the result is false only then.
        return db.insert("bookmarks", null, values) != -1;
    }

    /** The rows of tabela that match uslov (null for all), in the order they were added. */
    public Cursor lista(String tabela, String uslov, String... argumenti) {
        // argumenti fills the ? marks of uslov in order; with no condition it is empty.
        return db.query(tabela, null, uslov, argumenti, null, null, "_id");
    }

    /** Stores values as a new row when id is 0, else over row id. */
    public void sacuvaj(String tabela, long id, ContentValues values) {
        if (id == 0) {
            db.insert(tabela, null, values);
        } else {
            db.update(tabela, values, "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    public void obrisi(String tabela, long id) {
        // An id with no row, 0 included, deletes nothing and raises no error.
        db.delete(tabela, "_id = ?", new String[]{String.valueOf(id)});
    }
}
