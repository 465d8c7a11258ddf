/*
 * Keeps the local message table in step with the server for one feed, so a Room-backed PagedList
 * can page from the database. An empty list triggers an initial fetch, reaching the front item
 * fetches the next page by the stored token, and refresh refetches the first page on request. All
 * three go through one single-thread PageLoader, and every page is inserted through the repository
 * before the loader is told it succeeded. Sending stores the message locally at once, then removes
 * or replaces it when the server answers.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.status.PageLoader;
import com.lanvivik.android.viewmodel.Message;

import androidx.paging.PagedList;

import java.util.concurrent.Executors;

public class MessageBoundaryCallback extends PagedList.BoundaryCallback<Message> {
    private CacheRepository repository;
    private PageLoader executor;

    private String feedId;
    private int pageSize;

    /**
     * Continuation token from the server. The zero-items and front-page handlers set it; refresh
     * leaves it alone. When it is null, no front page is requested.
     */
    private String nextToken;

    MessageBoundaryCallback(String feedId, int pageSize, CacheRepository repository) {
        Timber.d("Init: MessagesBoundaryCallback");
        this.feedId = feedId;
        this.pageSize = pageSize;
        this.repository = repository;
        this.executor = new PageLoader(Executors.newSingleThreadExecutor());
    }

    @Override
    public void onItemAtEndLoaded(Message itemAtEnd) {
        // Only logs; reaching the end of the list never triggers a fetch.
        Timber.d("onItemAtEndLoaded: " + itemAtEnd.getText());
    }

    @Override
    public void onItemAtFrontLoaded(Message itemAtFront) {
        Timber.d("onItemAtFrontLoaded: " + itemAtFront.getText());
        // A null token, either before the first page arrives or after the server reports no more,
        // means nothing further is loaded.
        if (nextToken != null) {
            executor.load(PageLoader.Position.BEFORE, this::fetchFrontPage);
        }
    }

    /**
     * The listener gets true after the refetched page is stored, or false at once when
     * PageLoader's load returns false.
     */
    public void refresh(final ValueListener<Boolean> listener) {
        if (!executor.load(PageLoader.Position.INITIAL,
                (cb) -> fetchInitialPage(listener, cb))) {
            listener.onValue(false);
        }
    }

    @Override
    public void onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded");
        // A false result from load only logs; no retry is scheduled.
        if (!executor.load(PageLoader.Position.INITIAL, this::fetchInitialItems)) {
            Timber.e("Unable to onZeroItemsLoaded");
        }
    }

    public void createMessage(Message repo, ValueListener<Result<Message>> listener) {
        Timber.d("createMessage");
        ServiceLocator.getAppDataStore().sendMessage(repo, result -> {
            handleSendResult(repo, listener, result);
        });

        // The local insert is queued whatever the send outcome. The send callback later removes or
        // replaces this row.
        repository.insertRepo(repo, () -> Timber.d("insert Message Offline: " + repo.getText() + ", isReceived: " + repo.isReceived()));
    }

    /**
     * Errors and unauthorized results delete the optimistic row; success swaps it for the server's
     * copy. Any state not listed leaves the row in place and never calls the listener.
     */
    private void handleSendResult(final Message optimistic, final ValueListener<Result<Message>> listener, Result<Message> result) {
        switch (result.getState()) {
            case UNAUTHORIZED:
            case ERROR:
                repository.removeRepo(optimistic, () -> {
                    Timber.d("Remove message: " + optimistic.getText());
                    // The completion runs on the repository's executor, so the listener is moved
                    // to the UI thread.
                    ThreadUtils.runOnUiThread(() -> listener.onValue(result));
                });
                break;
            case SUCCESS:
                repository.replaceRepo(optimistic, result.getData(), () -> {
                    Timber.d("Insert Message Online: " + result.getData().getText() + ", isReceived: " + result.getData().isReceived());
                    ThreadUtils.runOnUiThread(() -> listener.onValue(result));
                });
                break;
        }
    }

    // ---- Private Fetch Helper Methods ----------------------------------------------------------
    private void loadZeroItems(PageLoader.Loader.Callback callback, final PagedResult page) {
        repository.insertRepos(page.getItems(), () -> onZeroItemsPage(page, callback));
    }

    private void onZeroItemsPage(PagedResult page, PageLoader.Loader.Callback callback) {
        // The token is stored only after the page is in the database, so a front load queued
        // afterwards sees it.
        nextToken = page.getNextToken();
        Timber.d("onZeroItemsLoaded: " + page.getItems().size() + " next Token: " + nextToken);
        callback.onSuccess();
    }

    private void fetchInitialItems(PageLoader.Loader.Callback callback) {
        ServiceLocator.getAppDataStore().fetchMessages(feedId, pageSize,
                null, (page) -> {
                    loadZeroItems(callback, page);
                });
    }

    private void loadFrontItems(PageLoader.Loader.Callback callback, final PagedResult page) {
        Timber.d("onItemAtFrontLoaded1: " + page.getItems().size() + " next Token: " + page.getNextToken());
        repository.insertRepos(page.getItems(), () -> onFrontItemsPage(page, callback));
    }

    private void onFrontItemsPage(PagedResult page, PageLoader.Loader.Callback callback) {
        Timber.d("onItemAtFrontLoaded: " + page.getItems().size() + " next Token: " + page.getNextToken());
        nextToken = page.getNextToken();
        callback.onSuccess();
    }

    /**
     * Requests the page that follows nextToken.
     */
    private void fetchFrontPage(PageLoader.Loader.Callback callback) {
        ServiceLocator.getAppDataStore().fetchMessages(feedId,
                pageSize, nextToken, (page) -> {
                    loadFrontItems(callback, page);
                });
    }

    /**
     * Unlike the other page handlers, this does not update nextToken, so front paging continues
     * from the previously stored token.
     */
    private void insertInitialPage(PageLoader.Loader.Callback callback, final PagedResult page, final ValueListener<Boolean> listener) {
        repository.insertRepos(page.getItems(), () -> {
            Timber.d("Refresh: " + page.getItems().size() + " next Token: " + page.getNextToken());
            callback.onSuccess();
            listener.onValue(true);
        });
    }

    private void fetchInitialPage(final ValueListener<Boolean> listener, PageLoader.Loader.Callback callback) {
        ServiceLocator.getAppDataStore().fetchMessages(feedId,
                pageSize, null, (page) -> {
                    insertInitialPage(callback, page, listener);
                });
    }

}
