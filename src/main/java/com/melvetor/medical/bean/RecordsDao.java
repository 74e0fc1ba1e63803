/*
 * Stores search keywords per user in a local SQLite table and returns the newest ones first. One
 * database handle is opened lazily by a synchronized getter and reused until closeDatabase. The
 * three write methods each call the optional listener afterwards. addRecords first updates the
 * time of an existing keyword and inserts a row only when nothing matched, so one user keeps one
 * row per keyword.
 */
package com.melvetor.medical.bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录, 按用户名分开存放在本地数据库, 最近搜索的排在前面
 */
public class RecordsDao {

    private static final String DB_NAME = "search_records.db";
    private static final String TABLE_NAME = "records";

    /**
     * Opens or creates the database file on demand; building the helper does no disk work.
     */
    private final RecordSQLiteOpenHelper recordHelper;
    /**
     * The cached handle: null until first use, and null again after closeDatabase.
     */
    private SQLiteDatabase recordsDb;
    /**
     * Every query filters on this value, so records of different users never mix.
     */
    private final String username;
    /**
     * An optional listener; null means changes are not reported.
     */
    private NotifyDataChanged mNotifyDataChanged;

    /**
     * Touches no database here; the first read or write opens it.
     */
    public RecordsDao(Context context, String username) {
        this.recordHelper = new RecordSQLiteOpenHelper(context);
        this.username = username;
    }

    /**
     * 记录有变化时回调
     */
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        mNotifyDataChanged = null;
    }

    /**
     * Reopens the database if the cached handle was closed, so the dao keeps working after
     * closeDatabase.
     */
    private synchronized SQLiteDatabase getWritableDatabase() {
        if (recordsDb == null || !recordsDb.isOpen()) {
            recordsDb = recordHelper.getWritableDatabase();
        }
        return recordsDb;
    }

    public synchronized void closeDatabase() {
        if (recordsDb != null && recordsDb.isOpen()) {
            recordsDb.close();
        }
        // Cleared in every case so that the next access reopens the database; a second call finds
        // null and does nothing more.
        recordsDb = null;
    }

    /**
     * 添加搜索记录, 已有的同一关键字只更新时间
     */
    public void addRecords(String record) {
        ContentValues values = new ContentValues();
        // One values object serves both paths: the update changes only the time, while the insert
        // first adds username and keyword.
        values.put("time", System.currentTimeMillis());
        int updated = getWritableDatabase().update(TABLE_NAME, values, "username = ? and keyword = ?", new String[]{username, record});
        // 0 rows means this user never searched this keyword. The first search for "cold" inserts
        // a row, and a second search only moves its time forward.
        if (updated == 0) {
            values.put("username", username);
            values.put("keyword", record);
            getWritableDatabase().insert(TABLE_NAME, null, values);
        }
        notifyChanged();
    }

    /**
     * 最近的 recordNumber 条记录, 新的在前
     */
    public List<String> getRecordsByNumber(int recordNumber) {
        List<String> recordsList = new ArrayList<>();
        // Sorts by time descending and limits to recordNumber rows; with 5 saved and recordNumber
        // 3, the three latest come back.
        Cursor cursor = getWritableDatabase().query(TABLE_NAME, new String[]{"keyword"}, "username = ?", new String[]{username},
                null, null, "time desc", String.valueOf(recordNumber));
        try {
            while (cursor.moveToNext()) {
                recordsList.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so the cursor does not leak if reading throws.
            cursor.close();
        }
        return recordsList;
    }

    /**
     * Removes this user's matching row only, leaving the same keyword for other users; the
     * listener fires even if no row matched.
     */
    public void deleteRecord(String record) {
        getWritableDatabase().delete(TABLE_NAME, "username = ? and keyword = ?", new String[]{username, record});
        notifyChanged();
    }

    /**
     * Clears this user's history only, then notifies the listener.
     */
    public void deleteUsernameAllRecords() {
        getWritableDatabase().delete(TABLE_NAME, "username = ?", new String[]{username});
        notifyChanged();
    }

    private void notifyChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        RecordSQLiteOpenHelper(Context context) {
            // Version 1; raising it calls onUpgrade, which leaves the table as it is.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Columns are an autoincrement id, username, keyword and time in milliseconds. There
            // is no unique key, so one row per keyword comes only from the update-then-insert in
            // addRecords.
            db.execSQL("create table if not exists " + TABLE_NAME
                    + " (_id integer primary key autoincrement, username text, keyword text, time integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
