package com.android.motionviews.util;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The one font provider and source of defaults for the motion views; the older names
 * (utils.FontProvider2, ui.FontProvider, utils.FontProvider, font.FontProvider2) are adapters onto
 * it. Font names are font family names such as "sans-serif" or "serif"; each typeface is created
 * once and kept.
 */
public final class MotionDefaults {
    private static final String DEFAULT_FONT_NAME = "sans-serif";
    private static final float DEFAULT_LINE_SPACING = 1.0f;

    private static MotionDefaults instance;

    private final Map<String, Typeface> typefaces = new HashMap<>();

    private MotionDefaults() {
    }

    public static synchronized MotionDefaults getInstance() {
        if (instance == null) {
            instance = new MotionDefaults();
        }
        return instance;
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }

    public Typeface getDefaultTypeface() {
        return getTypeface(DEFAULT_FONT_NAME);
    }

    /**
     * A null name gives the default font. A family the system does not know falls back to the
     * system's default typeface, as Typeface.create does.
     */
    public synchronized Typeface getTypeface(String fontName) {
        String name = fontName != null ? fontName : DEFAULT_FONT_NAME;
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.create(name, Typeface.NORMAL);
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    /**
     * The default line spacing multiplier of new text styles.
     */
    public float getDefaultValue() {
        return DEFAULT_LINE_SPACING;
    }
}
