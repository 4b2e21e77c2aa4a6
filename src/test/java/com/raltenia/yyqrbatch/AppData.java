package com.raltenia.yyqrbatch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the app stored, and a wait for its background threads. */
final class AppData {

    /** Values of the first column, or none while the app has made no table yet. */
    static List<String> column(String sql, Object... args) {
        List<String> values = new ArrayList<>();
        File file = QRBtatchApplication.getInstance().getDatabasePath("qrbatch.db");
        if (!file.exists()) {
            return values;
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(args[i]);
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, strings)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        } catch (SQLiteException e) {
            if (!String.valueOf(e.getMessage()).contains("no such table")) {
                throw e;
            }
        }
        return values;
    }

    /** Runs the main looper until done holds, as the app's background threads post to it. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
