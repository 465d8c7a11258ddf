package com.lanvivik.android.conversationPage;

import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

// Hides the scroll-to-bottom button while the list is at its end and shows it otherwise.
final class ScrollToBottomObserver<T> implements Observer<Boolean> {
    final FloatingActionButton button;

    /**
     * The button is one created by the fragment's view. The observer is registered with the view
     * lifecycle owner, so it does not outlive that view.
     */
    ScrollToBottomObserver(FloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void onChanged(Boolean it) {
        Timber.d("At bottom: " + it);
        // Throws on a null value, so the observed LiveData must only ever hold true or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            this.button.hide();
        } else {
            this.button.show();
        }
    }
}
