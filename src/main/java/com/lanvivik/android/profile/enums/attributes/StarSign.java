package com.lanvivik.android.profile.enums.attributes;

/**
 * Star sign choices; UNKNOWN is the opt-out, shown as "Prefer not to share".
 */
public enum StarSign {
    UNKNOWN("Prefer not to share"),
    AQUARIUS("Aquarius"),
    PISCES("Pisces"),
    ARIES("Aries"),
    TAURUS("Taurus"),
    GEMINI("Gemini"),
    CANCER("Cancer"),
    LEO("Leo"),
    VIRGO("Virgo"),
    LIBRA("Libra"),
    SCORPIO("Scorpio"),
    SAGITTARIUS("Sagittarius"),
    CAPRICORN("Capricorn");

    private final String displayName;

    StarSign(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
