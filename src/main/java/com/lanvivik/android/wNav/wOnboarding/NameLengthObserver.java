/*
 * Observer on the onboarding name that sets the next button's enabled state from the length of
 * each emitted name.
 */
package com.lanvivik.android.wNav.wOnboarding;

import androidx.lifecycle.Observer;

import com.lanvivik.android.AnimatedButton;

final class NameLengthObserver<T> implements Observer<String> {

    final AnimatedButton
            nextButton;

    NameLengthObserver(AnimatedButton button) {
        this.nextButton = button;
    }

    // The next button is enabled only for names of 1 to 32 characters.
    @Override
    public final void onChanged(String nameString) {
        AnimatedButton button = this.nextButton;
        // Example: "Bob" gives length 3 and enables the button; "" gives 0 and a 33-character name
        // gives 33, and both disable it.
        int length = nameString.length();
        button.setEnabled(1 <= length && 32 >= length);
    }
}
