/*
 * Tracks changes to one identifier, named by key and read through a subclass's readId, keeping the
 * latest value with a change count and a change list capped at ten. recordChange cleans up the
 * value it reads and, when it differs from the current one, updates current and appends an
 * IdRecord. load restores the current value and this key's records from a StateBundle.
 */
package com.m2c.studio.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SessionIdSource {
	private final String key;
	private UserRecord current;
	private List<IdRecord> history;
	private final int maxHistory = 10;
	private final int maxAge = 20;

	public SessionIdSource(String key) {
		this.key = key;
	}

	public abstract String readId();

	public final boolean recordChange() {
		boolean dirty = false;

		String oldId = current == null ? null : current.getId();
		int oldCount = current == null ? 0 : current.getCount();

		String id = readId();
		if (id != null) {
			id = id.trim();
			// Blank, "0" and "unknown" in any letter case count as no ID, so they never replace a
			// stored value.
			if (id.length() == 0 || "0".equals(id)
					|| "unknown".equals(id.toLowerCase(Locale.US))) {
				id = null;
			}
		}

		if (id != null && !id.equals(oldId)) {
			if (current == null) {
				current = new UserRecord();
			}
			current.setId(id);
			current.setTime(System.currentTimeMillis());
			current.setCount(++oldCount);

			IdRecord update = new IdRecord();
			update.setKey(key);
			update.setId(id);
			update.setPreviousId(oldId);
			update.setTime(current.getTime());

			if (history == null) {
				history = new ArrayList<IdRecord>(2);
			}
			history.add(update);

			if (history.size() > maxHistory) {
				history.remove(0);
			}

			dirty = true;
		}

		return dirty;
	}

	public final String getKey() {
		return key;
	}

	/**
	 * Stays true until the ID has changed more than 20 times: a count of 20 is fresh, and 21 is
	 * not.
	 */
	public final boolean isFresh() {
		return current == null || current.getCount() <= maxAge;
	}

	public final UserRecord getCurrent() {
		return current;
	}

	public final List<IdRecord> getHistory() {
		return history;
	}

	public final void clearHistory() {
		this.history = null;
	}

	public final void load(StateBundle bundle) {
		this.current = (UserRecord) bundle.getMap().get(key);

		List<IdRecord> records = bundle.getRecords();
		if (records != null && records.size() > 0) {
			if (history == null) {
				history = new ArrayList<IdRecord>();
			}

			for (IdRecord record : records) {
				if (key.equals(record.key)) {
					history.add(record);
				}
			}
		}
	}
}
