/*
 * Enables the wrapped button only while the observed string has 1 to 32 characters; a null value
 * counts as length 0, so null, empty or 33-character input all disable it.
 */
package com.lanvivik.android.wNav.wOnboarding;

import androidx.lifecycle.Observer;

import com.lanvivik.android.AnimatedButton;

import kotlin.ranges.IntRange;

final class ButtonEnabledObserver implements Observer<String> {
    final AnimatedButton button;

    ButtonEnabledObserver(AnimatedButton button) {
        this.button = button;
    }

    @Override
    public final void onChanged(String it) {
        AnimatedButton button = this.button;
        boolean isEnabled = false;
        IntRange intRange = (new IntRange(1, 32));
        if (intRange.contains(it != null ? it.length() : 0)) {
            isEnabled = true;
        }

        button.setEnabled(isEnabled);
    }
}
