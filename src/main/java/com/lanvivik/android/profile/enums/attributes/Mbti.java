package com.lanvivik.android.profile.enums.attributes;

/**
 * Myers-Briggs type choices; UNKNOWN is the opt-out, shown as "Prefer not to share".
 */
public enum Mbti {
    UNKNOWN("Prefer not to share"),
    ESTP("ESTP"),
    ESTJ("ESTJ"),
    ESFJ("ESFJ"),
    ESFP("ESFP"),
    ENTP("ENTP"),
    ENTJ("ENTJ"),
    ENFP("ENFP"),
    ENFJ("ENFJ"),
    ISTP("ISTP"),
    ISTJ("ISTJ"),
    ISFJ("ISFJ"),
    ISFP("ISFP"),
    INTP("INTP"),
    INTJ("INTJ"),
    INFP("INFP"),
    INFJ("INFJ");

    private final String displayName;

    Mbti(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
