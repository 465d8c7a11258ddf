/*
 * Holds an optional boolean navigation argument, onboarding, which fromBundle copies from a Bundle
 * into a private map when the key is present. The getter, equals, hashCode and toString all read
 * that entry.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.os.Bundle;

import java.util.HashMap;

public class SelectSourceFragmentArgs {
    /**
     * Raw map from argument name to boxed value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SelectSourceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SelectSourceFragmentArgs fromBundle(Bundle bundle) {
        SelectSourceFragmentArgs result = new SelectSourceFragmentArgs();
        bundle.setClassLoader(SelectSourceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("onboarding")) {
            boolean onboarding;
            onboarding = bundle.getBoolean("onboarding");
            result.arguments.put("onboarding", onboarding);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getOnboarding() {
        // Unboxes the stored Boolean; with no onboarding key in the source bundle the map returns
        // null and unboxing throws NullPointerException.
        return (boolean) arguments.get("onboarding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectSourceFragmentArgs that = (SelectSourceFragmentArgs) object;
        // Two instances differ when only one of them had the key.
        if (arguments.containsKey("onboarding") != that.arguments.containsKey("onboarding")) {
            return false;
        }
        if (getOnboarding() != that.getOnboarding()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true adds 1 and false adds 0, so the hash is 32 for true and 31 for false.
        result = 31 * result + (getOnboarding() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "SelectSourceFragmentArgs{"
                + "onboarding=" + getOnboarding()
                + "}";
    }
}
