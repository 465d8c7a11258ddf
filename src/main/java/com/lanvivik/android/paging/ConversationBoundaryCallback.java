/*
 * Drives network paging for the conversation feed. When the paged list built over the local cache
 * runs empty or reaches its last item, it asks a PageLoader backed by a single-thread executor to
 * run loadInitial or loadAfter. Each of these fetches one page from the app data store using the
 * stored query, sort, filter and page size. Successful pages are written into the cache repository
 * before the loader callback reports success, so the cache-backed list picks them up. The next
 * index returned with each page is kept in nextIndex and decides whether more pages are requested,
 * while network state is posted as loading, success or error around each fetch.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.ConversationQuery;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.status.PageLoader;
import com.lanvivik.android.status.ReportStatusKt;

import app.common.data.network.NetworkState;

import java.util.concurrent.Executors;

public class ConversationBoundaryCallback extends PagedList.BoundaryCallback<Conversation> {

	private String query;
	private FeedSort sortOrder;
	private GeoLocation conversationFilter;
	/**
	 * Offset for the next request. loadInitial resets it to 0, each successful page replaces it
	 * with that page's next index, and PagedResult.END_INDEX means no more pages.
	 */
	private int nextIndex = 0;
	private PageLoader pagingExecutor;
	private CacheRepository repository;
	private MutableLiveData<NetworkState> networkStateLiveData = new MutableLiveData<>();
	private int pageSize;

	public LiveData<NetworkState> conversations;

	ConversationBoundaryCallback(String query,
	                             FeedSort sortOrder,
	                             GeoLocation conversationFilter,
								 int pageSize,
								 CacheRepository repository) {
		this.query = query;
		// A null sort falls back to FeedSort.RECENT, so every ConversationQuery built here carries
		// a sort order.
		if (sortOrder != null) {
			this.sortOrder = sortOrder;
		}
		else {
			this.sortOrder = FeedSort.RECENT;
		}
		this.conversationFilter = conversationFilter;
		this.pageSize = pageSize;
		this.repository = repository;

		pagingExecutor = new PageLoader(Executors.newSingleThreadExecutor());
		conversations = ReportStatusKt.createStatusLiveData(pagingExecutor);
	}

	private void handleResponse(Result<PagedResult<Conversation>> response, PageLoader.Loader.Callback callback) {
		if (response.getState() == Result.ResultState.SUCCESS) {

			PagedResult<Conversation> pagedResult = response.getData();

			if (pagedResult != null) {
				Timber.d("Got %s conversations next index %d",
						pagedResult.getItems().size(),
						pagedResult.getNextIndex());
				// The loader callback completes only after the cache insert finishes, so the rows
				// are in the cache before the loader hears of success; nextIndex also advances
				// inside that completion, not before.
				repository.insertCacheEntries(pagedResult.getItems(),
						() -> handleSuccessPage(response, callback));
			}
			else {
				// A success with no data still completes the callback and reports success, leaving
				// nextIndex unchanged.
				callback.onSuccess();
				networkStateLiveData.postValue(NetworkState.Companion.success());
			}
		}
		else {
			// Failure hands the server's error message to the callback; nextIndex stays put, so
			// the next end-of-list event asks for the same offset again.
			callback.onFailure(new Throwable(response.getErrorMessage()));
			networkStateLiveData.postValue(NetworkState.Companion.error(response.getErrorMessage()));
		}
	}

	private void handleSuccessPage(Result<PagedResult<Conversation>> response, PageLoader.Loader.Callback callback) {
		networkStateLiveData.postValue(NetworkState.Companion.success());
		nextIndex = response.getData().getNextIndex();
		callback.onSuccess();
	}

	private void onInitialPage(PageLoader.Loader.Callback callback, Result<PagedResult<Conversation>> response) {
		handleResponse(response, callback);
	}

	private void onAfterPage(PageLoader.Loader.Callback callback, Result<PagedResult<Conversation>> response) {
		handleResponse(response, callback);
	}

	private void loadAfter(PageLoader.Loader.Callback callback) {
		networkStateLiveData.postValue(NetworkState.Companion.loading());

		ConversationQuery conversationQuery = new ConversationQuery(
				nextIndex,
				pageSize,
				query,
				sortOrder,
				conversationFilter
		);

		ServiceLocator.getAppDataStore().fetchFeed(
				conversationQuery,
				(Result<PagedResult<Conversation>> response) -> this.onAfterPage(callback, response));
	}

	private void loadInitial(PageLoader.Loader.Callback callback) {
		networkStateLiveData.postValue(NetworkState.Companion.loading());
		// Resetting to 0 makes every initial load, including ConversationFeed.retry, start again
		// from the first page.
		nextIndex = 0;

		ConversationQuery conversationQuery = new ConversationQuery(
				nextIndex,
				pageSize,
				query,
				sortOrder,
				conversationFilter
		);

		ServiceLocator.getAppDataStore().fetchFeed(
				conversationQuery,
				(Result<PagedResult<Conversation>> response) -> this.onInitialPage(callback, response));
	}

	@Override
	public void onZeroItemsLoaded() {
		Timber.d("Load initial");
		pagingExecutor.load(PageLoader.Position.INITIAL, this::loadInitial);
	}

	/**
	 * Example: after a page returns next index 20, reaching the last loaded item requests offset
	 * 20; once a page returns END_INDEX, later calls only log.
	 */
	@Override
	public void onItemAtEndLoaded(Conversation itemAtEnd) {

		/* Request another page unless the
		 * last one has been reached.
		 */
		if (nextIndex != PagedResult.END_INDEX) {
			Timber.d("Load at end %s", nextIndex);
			pagingExecutor.load(PageLoader.Position.AFTER, this::loadAfter);
		} else {
			Timber.d("Conversations Load skipped : done %d", nextIndex);
		}
	}
}
