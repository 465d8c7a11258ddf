/*
 * Birthstone constants, each holding the label shown for it; UNKNOWN comes first, so its ordinal
 * is 0.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum Birthstone {
    UNKNOWN("Prefer not to share"),
    GARNET("Garnet"),
    AMETHYST("Amethyst"),
    AQUAMARINE("Aquamarine"),
    DIAMOND("Diamond"),
    EMERALD("Emerald"),
    QUARTZ("Quartz"),
    RUBY("Ruby"),
    SAPPHIRE("Sapphire"),
    /**
     * Labels can differ from names: TOURMALINE shows as "Pink Tourmaline" and TOPAZ as "Blue
     * Topaz".
     */
    TOURMALINE("Pink Tourmaline"),
    CITRINE("Citrine"),
    TOPAZ("Blue Topaz");

    private final String displayName;

    Birthstone(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
