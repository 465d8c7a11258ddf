/*
 * Loads the outer feed page by page, keyed by an integer index: each server page is a list of
 * content id strings, and each id becomes a nested listing whose PopItems are read from the local
 * cache, with a PopFeedDataSource2 registered as boundary callback for that list. loadInitial
 * always starts at index 0, and loadAfter uses the next index that the previous successful load
 * handed back as its key. Both loads do nothing while the query lacks a location or preferences.
 * Loading, success and error states go to resultLiveData, which getNetworkState exposes.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model.ServerApi;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.CacheRepository;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import oneline.popfeedview.NestedFeedListing;
import com.lanvivik.android.model2.PopItem;

import org.jetbrains.annotations.NotNull;

public final class PopFeedDataSource extends PageKeyedDataSource<Integer, NestedFeedListing<String, PopItem>> {

    private final ServerApi dataService;
    private final PopQuery popQuery;
    /**
     * Reset to 0 by loadInitial, then set to the next index after each successful page, or to
     * END_INDEX when the page has no data.
     */
    private int currentPosition = 0;
    private final CacheRepository localCache;

    /**
     * Shared by every nested list: pages of 10 items, a prefetch distance of 3 and no
     * placeholders, so a nested list only holds items that have actually been loaded.
     */
    private final PagedList.Config pagedListConfig;

    /**
     * Written with postValue because it is updated from the server callbacks, which may run off
     * the main thread.
     */
    private final MutableLiveData<NetworkState> resultLiveData;

    public PopFeedDataSource(@NotNull PopQuery popQuery, @NotNull CacheRepository localCache) {
        Intrinsics.checkNotNullParameter(popQuery, "popQuery");
        Intrinsics.checkNotNullParameter(localCache, "localCache");
        this.popQuery = popQuery;
        this.localCache = localCache;
        this.dataService = ServiceLocator.getAppDataStore();

        pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(3)
                .setPageSize(10)
                .build();

        resultLiveData = new MutableLiveData<>();

    }

    /**
     * Builds one nested listing per content id, in server order; an empty page gives an empty
     * list.
     */
    private ArrayList<NestedFeedListing<String, PopItem>> convertPage(PagedResult<String> result){
        ArrayList<NestedFeedListing<String, PopItem>> nestedItems = new ArrayList<>();

        for(String obj : result.getItems()) {
            String contentId = obj;
            // The id is set on the shared query before copying so that the copy carries it; the
            // shared query is left holding the last id of the page, and the factory hands this
            // same query to every data source it creates.
            popQuery.setContentId(contentId);
            PopQuery query = new PopQuery(popQuery);
            // Each nested list reads its items from the cache through this factory, using the
            // per-id copy of the query.
            DataSource.Factory<Integer, PopItem> assessedUsers = localCache.queryAssessedUsers(query);
            PopFeedDataSource2 dataSource = new PopFeedDataSource2(query, localCache);
            LivePagedListBuilder<Integer, PopItem> pagedListBuilder =
                    new LivePagedListBuilder<Integer, PopItem>(assessedUsers, pagedListConfig);

            // As boundary callback, the paging library calls this source when the cached list is
            // empty or its end is reached.
            pagedListBuilder.setBoundaryCallback(dataSource);

            LiveData<PagedList<PopItem>> pagedList = pagedListBuilder.build();
            // Each entry pairs the content id with the cache-backed list, the list exposed by the
            // boundary source and NoOpAction.
            nestedItems.add(
                    new NestedFeedListing<>(obj,
                            pagedList,
                            dataSource.getPagedList(),
                            NoOpAction.INSTANCE));
        }
        return nestedItems;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> requestedLoadSize,
                  @NonNull LoadInitialCallback<Integer, NestedFeedListing<String, PopItem>> callback) {
        Timber.d("Load Initial!");

        // A new initial load always restarts from the first index.
        currentPosition = 0;

        // Without a location and preferences no request is made and no state is posted.
        if(popQuery.getLocation() == null || popQuery.getPreferences() == null){
            return;
        }
        // Loading is posted before the request so observers can show progress while it runs.
        resultLiveData.postValue(NetworkState.Companion.loading());
        dataService.fetchPaged(1, currentPosition,
                popQuery.getFavorites(),
                new ValueListener<Result<PagedResult<String>>>(){
                    @Override
                    public void onValue(Result<PagedResult<String>> result) {
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        if (result.getState() != null) {
                            switch (result.getState()) {
                                case SUCCESS: {
                                    // When the server reports END_INDEX as the next index, the
                                    // next key is null, so the paging library will not call
                                    // loadAfter and the feed ends with this page.
                                    if(result.getData() != null && result.getData().getNextIndex() == PagedResult.END_INDEX){
                                        callback.onResult(convertPage(result.getData()), null, null);
                                    }else {
                                        // Otherwise the next index becomes the key that the paging
                                        // library passes back to loadAfter as params.key; the
                                        // previous key is always null here, so loadBefore is never
                                        // called.
                                        callback.onResult(convertPage(result.getData()), null, (result.getData() != null)? result.getData().getNextIndex() : PagedResult.END_INDEX);
                                    }
                                    currentPosition = (result.getData() != null) ? result.getData().getNextIndex() : PagedResult.END_INDEX;
                                    resultLiveData.postValue(NetworkState.Companion.success());

                                    return;
                                }
                                default:
                                    break;
                            }
                        }
                        // any state other than success is reported as an error
                        resultLiveData.postValue(NetworkState.Companion.error(result.getErrorMessage()));
                    }
                });


    }

    /**
     * Left empty: the feed only grows forward from index 0.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> requestedLoadSize,
                  @NonNull LoadCallback<Integer, NestedFeedListing<String, PopItem>> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> requestedLoadSize,
                  @NonNull LoadCallback<Integer, NestedFeedListing<String, PopItem>> callback) {

        if(popQuery.getLocation() == null || popQuery.getPreferences() == null){
            return;
        }

        // The key is the next index returned by the previous successful load, for example 10 if
        // the first page reported 10 as its next index.
        dataService.fetchPaged(1, (int)requestedLoadSize.key,
                popQuery.getFavorites(),
                new ValueListener<Result<PagedResult<String>>>(){
                    @Override
                    public void onValue(Result<PagedResult<String>> result) {
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        if (result.getState() != null) {
                            switch (result.getState()) {
                                case SUCCESS: {
                                    if(result.getData() != null && result.getData().getNextIndex() == PagedResult.END_INDEX){
                                        // A null next key stops further loadAfter calls once the
                                        // server reports END_INDEX.
                                        callback.onResult(convertPage(result.getData()), null);
                                    }else {
                                        // A page without data yields a null next key, which also
                                        // ends paging.
                                        callback.onResult(convertPage(result.getData()), (result.getData() != null)? result.getData().getNextIndex() : null);
                                    }
                                    currentPosition = (result.getData() != null) ? result.getData().getNextIndex() : PagedResult.END_INDEX;
                                    resultLiveData.postValue(NetworkState.Companion.success());
                                    return;
                                }
                                default:
                                    break;
                            }
                        }
                        // any state other than success is reported as an error
                        resultLiveData.postValue(NetworkState.Companion.error(result.getErrorMessage()));
                    }
                });
    }


    /**
     * Holds states for this source only; the factory creates a new source on each invalidation,
     * each with its own LiveData.
     */
    public LiveData<NetworkState> getNetworkState() {
        return resultLiveData;
    }


}
