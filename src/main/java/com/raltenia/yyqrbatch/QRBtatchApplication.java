/*
 * Keeps one process-wide instance that holds an SQLite helper for qrbatch.db. The database has two
 * tables: QRData records, and BitmapEntity image rows tied to a record through QRdataid. The id
 * returned by insertData(QRData) is the value those rows carry. insertData(List) saves the rows
 * and searchBitmapByQRid reads them back. saveBitmapToAppFile writes the image files into the
 * app's files directory, and settings come from the QRBatch_set preferences.
 */
package com.raltenia.yyqrbatch;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import com.raltenia.yyqrbatch.AD.ADSDK;
import com.raltenia.yyqrbatch.Enity.BitmapEntity;
import com.raltenia.yyqrbatch.Enity.QRData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds the app's database (QRData and BitmapEntity tables) and its settings.
 */
public class QRBtatchApplication extends Application {

    private static QRBtatchApplication instance;
    private SQLiteOpenHelper mHelper;

    public static QRBtatchApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so nothing may use it before the
        // Application is created.
        instance = this;
        // Nothing is opened here. The file and both tables are created on the first
        // getWritableDatabase or getReadableDatabase call, which runs onCreate below.
        mHelper = new SQLiteOpenHelper(this, "qrbatch.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE QRData (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, time TEXT, type TEXT, data02 TEXT)");
                db.execSQL("CREATE TABLE BitmapEntity (id INTEGER PRIMARY KEY AUTOINCREMENT, QRdataid INTEGER, data01 TEXT, time TEXT)");
            }

            // The version is 1 and onUpgrade is empty, so raising the version here would leave the
            // existing tables as they are.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    //初始化广告
    public void startInit() {
        ADSDK.getInstance().init(this);
    }

    //保存一条记录,返回新的id
    public Long insertData(QRData qrData) {
        ContentValues values = new ContentValues();
        values.put("title", qrData.getTitle());
        values.put("time", qrData.getTime());
        values.put("type", qrData.getType());
        values.put("data02", qrData.getData02());
        // insert returns the new row id, or -1 if the insert fails, and the result is boxed into
        // the Long.
        return mHelper.getWritableDatabase().insert("QRData", null, values);
    }

    //保存多个图片
    public void insertData(List<BitmapEntity> list) {
        // Rows are inserted one by one without a transaction. A failed insert only returns -1 and
        // the loop goes on, and an empty list writes nothing.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        for (BitmapEntity entity : list) {
            ContentValues values = new ContentValues();
            values.put("QRdataid", entity.getQRdataid());
            values.put("data01", entity.getData01());
            values.put("time", entity.getTime());
            db.insert("BitmapEntity", null, values);
        }
    }

    public void deleteById(Set<Long> ids) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        for (Long id : ids) {
            // Each id is deleted from QRData with its own statement; the BitmapEntity table is not
            // touched here.
            db.delete("QRData", "id = ?", new String[]{String.valueOf(id)});
        }
    }

    //模板的所有图片
    public List<BitmapEntity> searchBitmapByQRid(long QRdataid) {
        List<BitmapEntity> list = new ArrayList<>();
        // Ordering by the row's own AUTOINCREMENT id gives insertion order, so images come back in
        // the order insertData(List) saved them. No match gives an empty list, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = mHelper.getReadableDatabase().query("BitmapEntity", new String[]{"data01", "time"},
                "QRdataid = ?", new String[]{String.valueOf(QRdataid)}, null, null, "id")) {
            while (cursor.moveToNext()) {
                BitmapEntity entity = new BitmapEntity();
                // QRdataid is not among the selected columns, because every matched row equals the
                // argument.
                entity.setQRdataid(QRdataid);
                entity.setData01(cursor.getString(0));
                entity.setTime(cursor.getString(1));
                list.add(entity);
            }
        }
        return list;
    }

    //读取配置,没有保存时为 "0"
    public String getStringData(String key) {
        return getSharedPreferences("QRBatch_set", Context.MODE_PRIVATE).getString(key, "0");
    }

    //保存图片到应用目录,返回路径
    public String saveBitmapToAppFile(Bitmap bitmap, String name) {
        // With MODE_PRIVATE, openFileOutput replaces a file of the same name, so reusing a name
        // overwrites the earlier image. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = openFileOutput(name, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure yields null instead of a path.
            return null;
        }
        // getFileStreamPath resolves the name inside getFilesDir(). For a name such as "5_1" the
        // result is filesDir + "/5_1", which is the form LinkQRTest expects.
        return getFileStreamPath(name).getAbsolutePath();
    }
}
