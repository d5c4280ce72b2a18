/*
 * Stores ExamRoomLine records in one SQLite table named line, created on first open. Each write
 * opens the writable database, does its work and closes it again. The two add methods upsert by
 * id: they query for the id, update when a row exists and insert otherwise. getAllExamRoomLines
 * reads every row back by column position, so the column order in onCreate and the constructor
 * arguments there must stay in step.
 */
package com.zalnerio.studycar.exam.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalnerio.studycar.exam.bean.ExamRoomLine;

import java.util.ArrayList;
import java.util.List;

public class ExamRoomLineDadaBase extends SQLiteOpenHelper {

    private static int DATABASE_VERSION = 1;
    private static String DATABASE_NAME = "examRoomLine.db";
    private static String TABLE_LINE = "line";

    private static String LINE_ID = "id";
    private static String FILE_2D_ID = "file2DId";
    private static String LINE_NAME = "name";
    private static String LINE_CONTENT = "content";
    private static String LINE_STATUS = "status";

    public ExamRoomLineDadaBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order id, file2DId, name, content, status, which are the
        // positions 0 to 4 that getAllExamRoomLines reads.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_LINE + "("
                + LINE_ID + " TEXT," + FILE_2D_ID + " FILE_2D_ID," + LINE_NAME + " TEXT," + LINE_CONTENT + " TEXT,"
                + LINE_STATUS + " INTEGER" + ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * 添加数据，已存在则更新
     */
    public void addExamRoomLine(ExamRoomLine examRoomLine) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(LINE_ID, examRoomLine.getId());
        values.put(FILE_2D_ID, examRoomLine.getModel2dFileId());
        values.put(LINE_NAME, examRoomLine.getName());
        values.put(LINE_CONTENT, examRoomLine.getContent());
        // The boolean status is bound as 1 for true and 0 for false, matching the getInt(4) == 1
        // check when reading.
        values.put(LINE_STATUS, examRoomLine.isStatus());

        String selection = LINE_ID + " = ?";
        String[] selectionArgs = {String.valueOf(examRoomLine.getId())};

        Cursor cursor = db.query(TABLE_LINE, null, selection, selectionArgs, null, null, null);
        // Any matching row leads to an update, and the same where clause updates every row sharing
        // that id.
        if (cursor.getCount() > 0) {
            db.update(TABLE_LINE, values, selection, selectionArgs);
        } else {
            db.insert(TABLE_LINE, null, values);
        }

        cursor.close();
        db.close();
    }

    /**
     * Writes only id and status: an existing row keeps its other columns, while a new row gets
     * null for file2DId, name and content.
     */
    public void addExamRoomLineSelect(ExamRoomLine examRoomLine) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(LINE_ID, examRoomLine.getId());
        values.put(LINE_STATUS, examRoomLine.isStatus());

        String selection = LINE_ID + " = ?";
        String[] selectionArgs = {String.valueOf(examRoomLine.getId())};

        Cursor cursor = db.query(TABLE_LINE, null, selection, selectionArgs, null, null, null);
        if (cursor.getCount() > 0) {
            db.update(TABLE_LINE, values, selection, selectionArgs);
        } else {
            db.insert(TABLE_LINE, null, values);
        }

        cursor.close();
        db.close();
    }

    /**
     * 删除单条数据（ID）
     */
    public void deleteExamRoomLine(String id) {
        SQLiteDatabase db = getWritableDatabase();

        // 删除语句，使用 "id" 作为片段选择的列
        String selection = LINE_ID + " = ?";
        String[] selectionArgs = {id};

        db.delete(TABLE_LINE, selection, selectionArgs);
        db.close();
    }

    /**
     * 删除全部数据
     */
    public void deleteExamRoomLineAll() {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause removes every row while keeping the table.
        db.delete(TABLE_LINE, null, null);
        db.close();
    }

    public List<ExamRoomLine> getAllExamRoomLines() {
        List<ExamRoomLine> examRoomLineList = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // 查询所有数据
        Cursor cursor = db.query(TABLE_LINE, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // Status comes back true only for the stored value 1, so any other integer gives
                // false.
                ExamRoomLine examRoomLine = new ExamRoomLine(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4) == 1);
                examRoomLineList.add(examRoomLine);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return examRoomLineList;
    }
}
