package com.lanvivik.android.model2;

/**
 * Notification settings  for the user.
 */
public class NotificationSettings {
	
	// switch for getting notified for pops
	private boolean pops;
	
	// switch for getting notified for matches 
	private boolean matches;
	
	// switch for getting notified for messages
	private boolean messages;

	/**
	 * All three notification switches start on.
	 */
	public NotificationSettings() {
		this.pops = true;
		this.messages =true;
		this.matches = true;
	}

	public void setMatches(boolean matches) {
		this.matches = matches;
	}

	public void setMessages(boolean messages) {
		this.messages = messages;
	}

	public void setPops(boolean pops) {
		this.pops = pops;
	}
}
