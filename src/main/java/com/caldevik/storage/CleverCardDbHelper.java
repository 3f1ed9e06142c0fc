package com.caldevik.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caldevik.model.CaldevikUser;
import com.caldevik.model.entity.Account;
import com.caldevik.model.entity.Friends;
import com.caldevik.model.entity.Info;
import com.caldevik.model.entity.Tree;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Keeps the signed-in user, friends, login info, category tree, account and card sessions in a
 * sqlite database. Obtain it through OpenHelperManager.getHelper(context, CleverCardDbHelper.class).
 */
public class CleverCardDbHelper extends OrmLiteSqliteOpenHelper {
	/**
	 * Raising DATABASE_VERSION runs onUpgrade, which drops every table and its rows.
	 */
	private static final String DATABASE_NAME = "CleverCard.db";
	private static final int DATABASE_VERSION = 1;
	private static final Class<?>[] TABLES = {CaldevikUser.class, Friends.class, Info.class, Tree.class,
			Account.class, OrmLiteSession.class};

	public CleverCardDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.createTableIfNotExists(connectionSource, table);
			}
		} catch (SQLException e) {
			Log.e(CleverCardDbHelper.class.getName(), "Can't create database", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.dropTable(connectionSource, table, true);
			}
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			Log.e(CleverCardDbHelper.class.getName(), "Can't drop databases", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * getRuntimeExceptionDao caches each DAO in ORMLite's DaoManager, so these are cheap to repeat.
	 */
	public RuntimeExceptionDao<CaldevikUser, Integer> getCaldevikUserDao() {
		return getRuntimeExceptionDao(CaldevikUser.class);
	}

	public RuntimeExceptionDao<Friends, Integer> getFriendsDao() {
		return getRuntimeExceptionDao(Friends.class);
	}

	public RuntimeExceptionDao<Info, Integer> getLoginInfoDao() {
		return getRuntimeExceptionDao(Info.class);
	}

	public RuntimeExceptionDao<Tree, Integer> getTreeDao() {
		return getRuntimeExceptionDao(Tree.class);
	}

	public RuntimeExceptionDao<Account, Integer> getAccountDao() {
		return getRuntimeExceptionDao(Account.class);
	}

	public RuntimeExceptionDao<OrmLiteSession, Integer> getCardSessionsDao() {
		return getRuntimeExceptionDao(OrmLiteSession.class);
	}
}
