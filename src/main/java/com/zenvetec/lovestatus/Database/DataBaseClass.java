/*
 * Wraps a SQLite database that is copied from the app's assets on first use and opened through
 * SQLiteOpenHelper. CreateDataBase must run first so the asset file is in place; after that the
 * query methods read the category and subcategory tables and manage the favourite table. Each
 * method reassigns the shared sqLiteDatabase field to the helper's connection, and close() closes
 * both that field and the helper.
 */
package com.zenvetec.lovestatus.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseClass extends SQLiteOpenHelper {
    /**
     * Static, so the most recently constructed helper sets the path that every instance uses.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "beutifulstatus.sqlite";
    SQLiteDatabase sqLiteDatabase;
    Context context;
    //FavouriteData
    String tablename = "favourite";
    String subcat_id = "subcat_id";
    String status = "status";

    public DataBaseClass(Context context) {
        // Version 1; onUpgrade runs only if this number is raised for an existing file.
        super(context, DB_NAME, null, 1);
        this.DB_PATH = context.getDatabasePath(DB_NAME).getPath();
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the helper finds no database at the path. Because the id column is the
        // primary key, each status id can be saved as a favourite once.
        sqLiteDatabase.execSQL("create table " + tablename + "( " + subcat_id + " INTEGER PRIMARY KEY," + status + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("drop table if exist " + tablename);
        onCreate(sqLiteDatabase);

    }


    /**
     * Does nothing once the file exists, so it is safe to call on every launch but must come
     * before OpenDataBase and the category queries.
     */
    public void CreateDataBase() throws IOException {
        // DB_PATH from getDatabasePath already ends in the file name: the file written below.
        File file = new File(DB_PATH);
        if (!file.exists()) {
            // Opening through the helper creates the databases folder and a file at DB_PATH; the
            // copy below then overwrites that file with the asset.
            this.getReadableDatabase();

            InputStream inputStream = context.getAssets().open(DB_NAME);
            OutputStream outputStream = new FileOutputStream(DB_PATH);

            byte[] buffer = new byte[1024];
            int length;

            // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset goes across as
            // 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
            inputStream.close();
            outputStream.close();
        }
    }

    public void OpenDataBase() throws SQLException {
        // Opens the file directly, apart from the helper's own connection; close() closes both.
        sqLiteDatabase = SQLiteDatabase.openDatabase
                (DB_PATH,
                        null,
                        SQLiteDatabase.CREATE_IF_NECESSARY
                );
    }

    @Override
    public void close() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        SQLiteDatabase.releaseMemory();
        super.close();
    }

    /**
     * Each query method returns an open cursor that the caller must close after reading.
     */
    public Cursor getCategoryData() {
        sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from category ", null);
        return cursor;
    }

    public Cursor getSubCategoryData(String catid) {
        sqLiteDatabase = this.getReadableDatabase();
        // catid is written into the SQL text as given, so it must be a number such as "4".
        // getSubCategoryDatabycatid runs the same query.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from subcategory where cat_id = " + catid, null);
        return cursor;

    }

    public Cursor getFavoriteData() {
        sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from favourite", null);
        return cursor;
    }

    /**
     * Returns the same rows as getFavoriteData, since tablename is "favourite", but through a
     * writable connection.
     */
    public Cursor getall() {
        sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + tablename, null);
        return cursor;
    }

    public Cursor getSubCategoryDatabycatid(String catid) {
        sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from subcategory where cat_id = " + catid, null);
        return cursor;
    }

    /**
     * An empty cursor means the id is not a favourite; isfavourite runs the same query.
     */
    public Cursor cheakFavData(String subcat_id) {
        sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from favourite where  subcat_id = ?", new String[]{subcat_id});
        return cursor;
    }

    public void insertFavouriteData(String subcat_id1, String status1) {
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("subcat_id", subcat_id1);
        contentValues.put("status", status1);

        // Because subcat_id is the primary key, inserting an id that is already saved fails.
        // insert returns -1 instead of throwing, and the old row stays.
        sqLiteDatabase.insert(tablename, null, contentValues);

    }

    public void deleteFavouriteData(String subcat_id1) {
        sqLiteDatabase = this.getWritableDatabase();
        // The id is bound as a parameter, and an id with no matching row deletes nothing.
        sqLiteDatabase.execSQL("delete from favourite where " + subcat_id + " = ?", new Object[]{subcat_id1});
    }

    public Cursor isfavourite(String id) {
        sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + tablename + " where " +
                subcat_id + " = ?", new String[]{id});
        return cursor;
    }

}
