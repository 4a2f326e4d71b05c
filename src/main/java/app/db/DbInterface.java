/*
 * Persists analytics events in one SQLite table until they are sent. init builds a process-wide
 * instance on the application context, and its EventDao, reached through getDbQueueActor, appends
 * JSON rows, reads the oldest first by _id and deletes everything up to the last id sent. The
 * AUTOINCREMENT key keeps new ids above all earlier ones, so deleting with _id <= maxId after
 * reading the first N rows removes only rows that were read, never one inserted since.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the analytics events waiting to be sent, one JSON text per row in insertion order.
 */
public final class DbInterface {

    private static final String DB_NAME = "analytics_events.db";
    private static final String TABLE = "events";

    /** Null until init; set again when another application context initialises it. */
    public static volatile DbInterface instance;

    private final Context context;
    private final SQLiteOpenHelper helper;
    private final DbQueueActor actor;

    private DbInterface(Context context) {
        this.context = context;
        this.helper = new Helper(context);
        this.actor = new DbQueueActor(new EventDao(helper));
    }

    public static synchronized DbInterface init(Context context) {
        // Falls back to the given context when getApplicationContext returns null, so the instance
        // is always tied to one non-null context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different context replaces the instance; the old helper is closed first so its
        // database connection is not left open.
        if (instance == null || instance.context != app) {
            if (instance != null) instance.helper.close();
            instance = new DbInterface(app);
        }
        return instance;
    }

    public DbQueueActor getDbQueueActor() {
        return actor;
    }

    /** What the DbQueue's work uses to reach the store. */
    public static final class DbQueueActor {
        public final EventDao dao;

        DbQueueActor(EventDao dao) {
            this.dao = dao;
        }
    }

    public static final class StoredEvent {
        public final long id;
        public final String data;

        StoredEvent(long id, String data) {
            this.id = id;
            this.data = data;
        }
    }

    public static final class EventDao {
        private final SQLiteOpenHelper helper;

        EventDao(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public long insert(String data) {
            ContentValues values = new ContentValues();
            values.put("data", data);
            values.put("created_at", System.currentTimeMillis());
            // Returns the new row id, or -1 when SQLite's insert fails.
            return helper.getWritableDatabase().insert(TABLE, null, values);
        }

        /** The oldest events first, at most limit of them. */
        public List<StoredEvent> read(int limit) {
            List<StoredEvent> events = new ArrayList<>();
            // Ordering by _id with the limit gives the oldest rows: with limit 50 and 120 rows
            // stored, the 50 lowest ids come back in ascending order.
            try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "data"},
                    null, null, null, null, "_id", String.valueOf(limit))) {
                while (c.moveToNext()) {
                    events.add(new StoredEvent(c.getLong(0), c.getString(1)));
                }
            }
            return events;
        }

        /** Deletes the events up to and including maxId, the last one sent. */
        public int deleteUpTo(long maxId) {
            // Returns the number of rows removed, which is zero when maxId is below every stored
            // id.
            return helper.getWritableDatabase().delete(TABLE, "_id <= ?", new String[]{String.valueOf(maxId)});
        }

        public int getCount() {
            return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Schema version 1; onCreate runs only when the database file does not yet exist.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, created_at INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
