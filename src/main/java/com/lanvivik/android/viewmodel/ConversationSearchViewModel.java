/*
 * Turns three inputs into one paged conversation feed: a text filter, a sort order and a location.
 * LiveDataCombiner merges the inputs, and distinctUntilChanged drops any combined value equal to
 * the last one. Each value that remains builds a fresh feed through the repository. The list and
 * its network state then follow whichever feed is newest. Nothing is computed until searchData or
 * networkState is observed, because the transformations run only while something observes them.
 */
package com.lanvivik.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.paging.ConversationFeed;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.util.LiveDataCombiner;

import app.common.data.network.NetworkState;

/**
 * The conversation list: the name filter, the order and my location make the query, and each new
 * query gives a new paged feed from the repository.
 */
public class ConversationSearchViewModel extends ViewModel {
    private final UserRepository repository = ServiceLocator.getLocalStorage();
    private final MutableLiveData<String> queryText = new MutableLiveData<>("");
    private final MutableLiveData<FeedSort> orderType = new MutableLiveData<>(FeedSort.RECENT);
    private final MutableLiveData<GeoLocation> location = new MutableLiveData<>();
    /**
     * A new feed, with pages of its own, comes only from a combined query that differs from the
     * previous one.
     */
    private final LiveData<ConversationFeed> feed = Transformations.map(
            Transformations.distinctUntilChanged(LiveDataCombiner.combine(queryText, orderType, location)),
            query -> repository.getConversations(query.getFirst(), query.getSecond(), query.getThird()));
    private final LiveData<PagedList<Conversation>> searchData = Transformations.switchMap(feed, ConversationFeed::getData);
    /**
     * When a new feed arrives, switchMap detaches from the old feed's data and state, so late
     * results of an earlier query never reach observers.
     */
    private final LiveData<NetworkState> networkState = Transformations.switchMap(feed, ConversationFeed::getNetworkState);

    public void updateQueryText(String query) {
        // Null becomes the empty string, the same as the initial value, so this setter never
        // passes a null filter on.
        queryText.setValue(query != null ? query : "");
    }

    public void updateOrderType(FeedSort sort) {
        orderType.setValue(sort);
    }

    public LiveData<FeedSort> getOrderType() {
        return orderType;
    }

    public void updateLocation(GeoLocation location) {
        this.location.setValue(location);
    }

    /** Loads the first page of the current query from the server again. */
    public void refresh() {
        // This stays null until the feed has been built, which needs an observer of the list or
        // the network state; until then refresh does nothing.
        ConversationFeed current = feed.getValue();
        if (current != null) {
            current.retry();
        }
    }

    public LiveData<PagedList<Conversation>> getSearchData() {
        return searchData;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }
}
