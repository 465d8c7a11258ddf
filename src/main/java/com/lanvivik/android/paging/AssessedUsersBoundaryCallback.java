/*
 * Fills the local assessed users table from the server, but only when that table is empty. A count
 * query on the repository's executor decides whether to start. Pages of 20 are then fetched in a
 * chain: each page is inserted, its continuation token is stored in nextToken, and another load is
 * queued on a single-thread PageLoader. The chain stops when the server returns no token.
 */
package com.lanvivik.android.paging;

import android.util.Log;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.status.PageLoader;

import java.util.concurrent.Executors;

public class AssessedUsersBoundaryCallback {
    private static String TAG = "k1";

    private PageLoader executor;

    private CacheRepository repository;

    private String nextToken;
    private int loadedCount = 0;

    AssessedUsersBoundaryCallback(CacheRepository repository) {
        this.repository = repository;
        this.executor = new PageLoader(Executors.newSingleThreadExecutor());
    }

    public void loadAssessedUserCount() {
        repository.countAssessedUsers(this::onAssessedUserCount);
    }

    private void onAssessedUserCount(Integer count) {
        Log.d(TAG, "getAssessedUserCount: " + count);
        // Any stored assessed user skips the whole sync; only a count of 0 starts it.
        if (count == 0) {
            scheduleInitialPage();
            Log.d(TAG, "Loaded getAssessedUserCount: " + loadedCount);
        }
    }

    private void scheduleInitialPage() {
        executor.load(PageLoader.Position.INITIAL, this::fetchInitialPage);
    }

    /**
     * The first request passes a null token.
     */
    private void fetchInitialPage(PageLoader.Loader.Callback callback) {
        ServiceLocator.getAppDataStore().fetchAssessedUsers(20, null, (page)
                -> insertNextPage(callback, page));
    }

    /**
     * Stores the first page's items through insertAssessments, then continues in
     * onInitialPageInserted once the write has finished.
     */
    private void insertNextPage(PageLoader.Loader.Callback callback, PagedResult page) {
        repository.insertAssessments(page.getItems(),
                () -> onInitialPageInserted(page, callback));
    }

    private void onInitialPageInserted(PagedResult page, PageLoader.Loader.Callback callback) {
        nextToken = page.getNextToken();
        callback.onSuccess();
        loadedCount += page.getItems().size();
        // A null token ends the chain. Otherwise, the next page of 20 is queued, so pages keep
        // loading until the server sends no token.
        if (nextToken != null) {
            scheduleNextPage();
        }
    }

    private void scheduleNextPage() {
        if (nextToken != null) {
            executor.load(PageLoader.Position.AFTER, this::fetchNextPage);
        }
    }

    /**
     * Reads nextToken at request time; the token was saved by the previous page's handler before
     * this load was queued.
     */
    private void fetchNextPage(PageLoader.Loader.Callback callback) {
        ServiceLocator.getAppDataStore().fetchAssessedUsers(20,
                nextToken, (page) -> insertInitialPage(callback, page));
    }

    /**
     * Stores a later page and continues in onNextPageInserted, which loops back through
     * scheduleNextPage.
     */
    private void insertInitialPage(PageLoader.Loader.Callback callback, PagedResult page) {
        repository.insertAssessments(page.getItems(),
                () -> onNextPageInserted(page, callback));
    }

    private void onNextPageInserted(PagedResult page, PageLoader.Loader.Callback callback) {
        nextToken = page.getNextToken();
        callback.onSuccess();
        loadedCount += page.getItems().size();
        if (nextToken != null) {
            scheduleNextPage();
        }
    }
}
