/*
 * Opens the MediaUpload.db SQLite database through OrmLite and exposes one DAO for Upload rows.
 * The table classes are listed in tables, which createTables and dropTables walk. Any version
 * change drops and recreates the Upload table, so stored uploads are lost on upgrade.
 */
package com.caldevik.client.media;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.api.client.util.Lists;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the pending media uploads in a sqlite database.
 */
public class UploadsDbHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "MediaUpload.db";
	/**
	 * Raising this makes onUpgrade run, which discards all stored uploads.
	 */
	private static final int DATABASE_VERSION = 2;
	private RuntimeExceptionDao<Upload, Integer> mUploadDao = null;

	public UploadsDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Registers the only table class; onCreate builds the tables from this list.
		tables.add(Upload.class);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			Log.i(UploadsDbHelper.class.getName(), "onCreate");
			createTables();
		} catch (RuntimeException e) {
			Log.e(UploadsDbHelper.class.getName(), "Can't create database", e);
			// Rethrown after logging, so the failure reaches whoever opened the database.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// Passing true ignores errors, for example when the table does not exist.
			TableUtils.dropTable(connectionSource, Upload.class, true);
			// after we drop the old databases, we create the new ones
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			Log.e(UploadsDbHelper.class.getName(), "Can't drop databases", e);
			throw new RuntimeException(e);
		}
	}

	public RuntimeExceptionDao<Upload, Integer> getUploadsDao() {
		// Created once and cached until close.
		if (mUploadDao == null) {
			mUploadDao = getRuntimeExceptionDao(Upload.class);
		}
		return mUploadDao;
	}

	@Override
	public void close() {
		super.close();
		// Cleared so that a later getUploadsDao call builds a new DAO instead of reusing one tied
		// to the closed connection.
		mUploadDao = null;
	}

	public void createTables() {
		try {
			Iterator<Class<?>> iterator = tables.iterator();
			while(iterator.hasNext()) {
				TableUtils.createTable(connectionSource, iterator.next());
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void dropTables() {
		try {
			Iterator<Class<?>> iterator = tables.iterator();
			while(iterator.hasNext()) {
				TableUtils.dropTable(connectionSource, iterator.next(), true);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Field initializers run before the constructor body, so the add in the constructor finds a
	 * list.
	 */
	List<Class<?>> tables = Lists.newArrayList();
}
