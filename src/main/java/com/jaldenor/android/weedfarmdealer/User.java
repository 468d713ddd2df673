/*
 * Immutable value with no setters. Gson writes the field names as the JSON keys, so renaming id or
 * userName changes the stored form.
 */
package com.jaldenor.android.weedfarmdealer;

/**
 * A user as Main stores it and Secondary reads it back, in Gson JSON such as
 * {"id":1,"userName":"Bob"}.
 */
public class User {

	private int id;
	private String userName;

	public User(int id, String userName) {
		this.id = id;
		this.userName = userName;
	}

	public int getID() {
		return id;
	}

	public String getuserName() {
		return userName;
	}
}
