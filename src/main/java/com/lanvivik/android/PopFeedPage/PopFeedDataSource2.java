/*
 * Keeps a local cache of PopItem records filled for a paged list by fetching three items at a time
 * from the app data store. onZeroItemsLoaded and onItemAtEndLoaded both hand their work to one
 * PageLoader, whose status LiveData is built in the constructor. They share the nestIndex cursor:
 * the initial load resets it to 0, and each successful load moves it to the next index the result
 * reports.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.CacheRepository;
import com.lanvivik.android.status.PageLoader;
import com.lanvivik.android.status.ReportStatusKt;

import java.util.concurrent.Executors;

public final class PopFeedDataSource2 extends PagedList.BoundaryCallback<PopItem> {
    /**
     * Start index of the next page to request; once getNextIndex has set it to
     * PagedResult.END_INDEX, onItemAtEndLoaded stops requesting more.
     */
    private int nestIndex;

    /**
     * The same query object is reused for every request, so its start index and limit are
     * overwritten before each fetch.
     */
    private final PopQuery popQuery;
    private final CacheRepository localCache;

    private final PageLoader pageLoader;

    private LiveData<NetworkState> pagedList;

    public PopFeedDataSource2(PopQuery popQuery, CacheRepository localCache) {
        this.popQuery = popQuery;
        this.localCache = localCache;

        pageLoader = new PageLoader(Executors.newSingleThreadExecutor());
        pagedList = ReportStatusKt.createStatusLiveData(pageLoader);
    }

    @Override
    public void onZeroItemsLoaded() {
        pageLoader.load(PageLoader.Position.INITIAL, new PageLoader.Loader() {
            @Override
            public final void run(PageLoader.Loader.Callback reporter) {
                // Resetting to 0 makes an initial load start from the first item even after end
                // loads have moved the cursor.
                nestIndex = 0;
                Timber.d("Pop stack zero items loaded %s", popQuery.toString());
                popQuery.setStartIndex(nestIndex);
                popQuery.setLimit(3);
                ServiceLocator.getAppDataStore().fetchPopStack(popQuery, new ValueListener<PagedResult<PopItem>>() {
                    @Override
                    public final void onValue(PagedResult<PopItem> pagedResult) {
                        if (pagedResult != null) {
                            Timber.d("Loaded Initial %s", pagedResult.getItems().size());
                            // The cursor moves and success is reported only after the cache insert
                            // completes, so the next page is requested from the new index only
                            // once this page is stored.
                            localCache.insertItems(pagedResult.getItems(), new CacheRepository.Completion() {
                                @Override
                                public final void onComplete() {
                                    nestIndex = pagedResult.getNextIndex();
                                    reporter.onSuccess();
                                }
                            });
                        }
                        else {
                            // A null result reports failure and leaves nestIndex at 0, so a
                            // repeated initial load starts from the beginning.
                            reporter.onFailure(new Throwable("Pop Stack returned null"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Left empty, so loading only runs forward from the end of the list.
     */
    @Override
    public void onItemAtFrontLoaded(PopItem itemAtFront) {

    }

    @Override
    public void onItemAtEndLoaded(PopItem itemAtEnd) {
        // Example: a first page reporting next index 3 makes the next end load request start index
        // 3 with limit 3; once the reported index equals END_INDEX, later end events only log.
        if (nestIndex != PagedResult.END_INDEX) {


            pageLoader.load(PageLoader.Position.AFTER, new PageLoader.Loader() {
                @Override
                public final void run(PageLoader.Loader.Callback reporter) {
                    popQuery.setStartIndex(nestIndex);
                    popQuery.setLimit(3);

                    ServiceLocator.getAppDataStore().fetchPopStack(popQuery, new ValueListener<PagedResult<PopItem>>() {
                        @Override
                        public final void onValue(PagedResult<PopItem> result) {
                            Timber.d("Loaded Next %s, nestIndex %d", result.getItems().size(), result.getNextIndex());

                            localCache.insertItems(result.getItems(), new CacheRepository.Completion() {
                                @Override
                                public final void onComplete() {
                                    nestIndex = result.getNextIndex();
                                    reporter.onSuccess();
                                }
                            });
                        }
                    });
                }
            });


        }
        else {
            Timber.d("Load skipped Done! %s", nestIndex);
        }
    }

    /**
     * Holds network status, not list items; this is the LiveData built from pageLoader in the
     * constructor.
     */
    public final LiveData<NetworkState> getPagedList() {
        return this.pagedList;
    }
}
