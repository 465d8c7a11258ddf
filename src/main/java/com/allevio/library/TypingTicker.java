/*
 * Runnable that the indicator posts to its handler; each run advances the animation by one tick.
 */
package com.allevio.library;

final class TypingTicker implements Runnable {
    final ChatTypingIndicatorView indicator;

    TypingTicker(ChatTypingIndicatorView indicatorView) {
        this.indicator = indicatorView;
    }

    @Override
    public final void run() {
        ChatTypingIndicatorView.tick(this.indicator);
    }
}
