/*
 * Voting status constants with display labels; UNKNOWN comes first, then VOTE and NO_VOTE.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum VotingStatus {
    UNKNOWN("Prefer not to share"),
    VOTE("Voter"),
    NO_VOTE("Non-voter");

    private final String displayName;

    VotingStatus(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
