/*
 * ORMLite helper for a single-version SQLite file that creates the JsResult table on first open.
 */
package com.lorvelia.jisuanqi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 计算记录数据库，保存JsResult表
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {
	private static final String DB_NAME = "jisuanqi.db";
	private static final int DB_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			// onCreate cannot throw SQLException, so a failure surfaces as RuntimeException.
			TableUtils.createTable(connectionSource, JsResult.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// Raising DB_VERSION leads here: the table is dropped, deleting every stored record,
			// then recreated empty. The true flag ignores errors such as a missing table.
			TableUtils.dropTable(connectionSource, JsResult.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
