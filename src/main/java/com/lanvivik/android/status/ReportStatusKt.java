package com.lanvivik.android.status;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

import java.util.ArrayList;

import core.data.network.state.NetworkState;
import l.w.j_2;

/**
 * Maps a CardListener's reports onto NetworkState values for observers.
 */
public final class ReportStatusKt {
    public static final String firstErrorMessage(CardListener.ErrorReport report) {
        return collectErrorMessages(report);
    }

    public static final LiveData<NetworkState> createStatusLiveData(CardListener helper) {
        w liveData = new w();
        helper.observe(new CardListener.LocationRepository() {
            @Override
            public final void onReport(CardListener.ErrorReport report) {
                // Success is checked before errors, so a report that is both successful and has
                // errors counts as success; anything neither successful nor in error is loading.
                if (report.isSuccessful()) {
                    liveData.m(NetworkState.Companion.success());
                } else if (report.hasError()) {
                    liveData.m(NetworkState.Companion.error(ReportStatusKt.firstErrorMessage(report)));
                } else {
                    liveData.m(NetworkState.Companion.loading());
                }
            }
        });
        return liveData;
    }

    private static final String collectErrorMessages(CardListener.ErrorReport report) {
        // Categories are scanned in enum declaration order, so that order decides which message
        // comes first.
        CardListener.ReportCategory[] categories = CardListener.ReportCategory.values();
        ArrayList messages = new ArrayList();
        for (CardListener.ReportCategory category : categories) {
            Throwable error = report.getError(category);
            String message;
            if (error != null) {
                message = error.getMessage();
            } else {
                message = null;
            }
            // Errors without a message are skipped rather than adding null entries.
            if (message != null) {
                messages.add(message);
            }
        }
        return (String) j_2.A(messages);
    }
}
