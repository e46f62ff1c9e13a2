package com.m2c.studio.game;

/**
 * One change of id, tagged with the key of the source that recorded it.
 */
public class IdRecord {

	String key;
	String id;
	String previousId;
	long time;

	public void setKey(String key) {
		this.key = key;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPreviousId(String previousId) {
		this.previousId = previousId;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
