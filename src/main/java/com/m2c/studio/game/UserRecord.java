package com.m2c.studio.game;

/**
 * The current id of a SessionIdSource, when it was recorded and how many changes it has seen.
 */
public class UserRecord {

	private String id;
	private long time;
	private int count;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
