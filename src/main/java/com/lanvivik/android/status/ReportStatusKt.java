/*
 * Bridges a `PageLoader`'s reports into a `LiveData` stream of success, error or loading states.
 * The error case carries the first non-null error message found across the loader's positions.
 */
package com.lanvivik.android.status;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.common.data.network.NetworkState;
import kotlin.collections.CollectionsKt;

/**
 * Maps a PageLoader's reports onto NetworkState values for observers.
 */
public final class ReportStatusKt {
    public static final String firstErrorMessage(PageLoader.Report report) {
        return collectErrorMessages(report);
    }

    /**
     * Registers a listener on `helper` for each call, and returns a new `LiveData` that only this
     * listener writes to.
     */
    public static final LiveData<NetworkState> createStatusLiveData(PageLoader helper) {
        MutableLiveData<NetworkState> liveData = new MutableLiveData<>();
        helper.observe(new PageLoader.Listener() {
            @Override
            public final void onReport(PageLoader.Report report) {
                // The order is significant: success wins over any error, and a report that is
                // neither successful nor erroneous counts as loading.
                if (report.isSuccessful()) {
                    // `postValue` lets reports arrive on any thread. Values posted in quick
                    // succession may be coalesced, so observers may see only the latest one.
                    liveData.postValue(NetworkState.Companion.success());
                } else if (report.hasError()) {
                    liveData.postValue(NetworkState.Companion.error(ReportStatusKt.firstErrorMessage(report)));
                } else {
                    liveData.postValue(NetworkState.Companion.loading());
                }
            }
        });
        return liveData;
    }

    /**
     * Visits every `Position` in enum order and keeps only non-null messages. For example, if the
     * first position's error has a null message and the second's says "timeout", the result is
     * "timeout". With no errors the result is null.
     */
    private static final String collectErrorMessages(PageLoader.Report report) {
        PageLoader.Position[] categories = PageLoader.Position.values();
        ArrayList messages = new ArrayList();
        for (PageLoader.Position category : categories) {
            Throwable error = report.getError(category);
            String message;
            if (error != null) {
                message = error.getMessage();
            } else {
                message = null;
            }
            if (message != null) {
                messages.add(message);
            }
        }
        return (String) CollectionsKt.firstOrNull(messages);
    }
}
