package com.caldevik.storage;

import android.app.Application;
import android.text.TextUtils;

import com.caldevik.Storage;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Hands out the card session being worked on and keeps sessions as OrmLiteSession rows. The
 * current session's id is kept under Storage.NEW_CARD, so it survives a process restart until
 * clearDefaultCard or delete forgets it.
 */
@Singleton
public class CardSessionFactory {

	@Inject
	Application context;
	@Inject
	Storage storage;
	private CardSession mCurrent;

	/**
	 * Never null: the session in use, else the remembered stored one, else a fresh unsaved one.
	 */
	public synchronized CardSession getCurrent() {
		if (mCurrent == null) {
			String id = storage.getValue(Storage.NEW_CARD);
			if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
				mCurrent = getSession(Integer.parseInt(id));
			}
			if (mCurrent == null) {
				mCurrent = new OrmLiteSession();
			}
		}
		return mCurrent;
	}

	/**
	 * A blank session that becomes current. It has no id and no row until store is called.
	 */
	public synchronized CardSession getNewSession() {
		setCurrentSession(new OrmLiteSession());
		return mCurrent;
	}

	/**
	 * The current session when it has this id, so edits made elsewhere are not lost; otherwise the
	 * stored row, or null when there is none.
	 */
	public synchronized CardSession getSession(int id) {
		if (isCurrent(id)) {
			return mCurrent;
		}
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try {
			return helper.getCardSessionsDao().queryForId(id);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * The stored, unfinished cards that have a product, the most recently edited first.
	 */
	public synchronized List<CardSession> getSessions() {
		List<CardSession> sessions = new ArrayList<CardSession>();
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try {
			for (OrmLiteSession row : helper.getCardSessionsDao().queryForAll()) {
				CardSession session = isCurrent(row.getId()) ? mCurrent : row;
				if (session.getProduct() != null) {
					sessions.add(session);
				}
			}
		} finally {
			OpenHelperManager.releaseHelper();
		}
		Collections.sort(sessions, new Comparator<CardSession>() {
			@Override
			public int compare(CardSession a, CardSession b) {
				return Long.compare(b.getLastEditedTimeStamp(), a.getLastEditedTimeStamp());
			}
		});
		return sessions;
	}

	public synchronized void setCurrentSession(CardSession session) {
		mCurrent = session;
		if (session != null && session.getId() != 0) {
			storage.insertValue(Storage.NEW_CARD, String.valueOf(session.getId()));
		} else {
			storage.delete(Storage.NEW_CARD);
		}
	}

	/**
	 * Stamps the edit time and saves the row; a session saved for the first time gets its id here.
	 */
	public synchronized void store(CardSession session) {
		session.setLastEditedTimeStamp(System.currentTimeMillis());
		CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
		try {
			helper.getCardSessionsDao().createOrUpdate((OrmLiteSession) session);
		} finally {
			OpenHelperManager.releaseHelper();
		}
		if (session == mCurrent) {
			setCurrentSession(session);
		}
	}

	/**
	 * Removes the row; deleting the current session also forgets it.
	 */
	public synchronized void delete(CardSession session) {
		if (session.getId() != 0) {
			CleverCardDbHelper helper = OpenHelperManager.getHelper(context, CleverCardDbHelper.class);
			try {
				helper.getCardSessionsDao().deleteById(session.getId());
			} finally {
				OpenHelperManager.releaseHelper();
			}
		}
		if (session == mCurrent || isCurrent(session.getId())) {
			clearDefaultCard();
		}
	}

	/**
	 * Forgets the current session, so the next getCurrent starts a fresh card. Stored rows stay.
	 */
	public synchronized void clearDefaultCard() {
		mCurrent = null;
		storage.delete(Storage.NEW_CARD);
	}

	private boolean isCurrent(int id) {
		return id != 0 && mCurrent != null && mCurrent.getId() == id;
	}
}
