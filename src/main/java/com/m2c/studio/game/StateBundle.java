package com.m2c.studio.game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saved state for SessionIdSource.load: UserRecords by key, and IdRecords (null when none).
 */
public class StateBundle {

	final Map<String, Object> map = new HashMap<String, Object>();
	List<IdRecord> records;

	public Map<String, Object> getMap() {
		return map;
	}

	public List<IdRecord> getRecords() {
		return records;
	}
}
