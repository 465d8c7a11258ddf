package com.lanvivik.android.wNav;

import android.text.util.Linkify;

import java.util.regex.Matcher;

// Makes every match link to the fixed URL given as the scheme.
final class BlankUrlFilter implements Linkify.TransformFilter {
    public static final BlankUrlFilter INSTANCE;
    
    @Override
    public final String transformUrl(Matcher match, String url) {
        // Returning an empty string means the URL is just the scheme passed to Linkify.
        return "";
    }

    static {
        BlankUrlFilter filter = new BlankUrlFilter();
        INSTANCE = filter;
    }
}
