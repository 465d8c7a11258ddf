/*
 * Turns the screen's inputs into the LiveData that the feed UI observes. Preferences, location and
 * a favorites flag are combined into one triple; each change of the triple is mapped to a new
 * PopFeedListing from the repository, or to a placeholder while any input is still null. The
 * listing's data, network state and refresh state are then exposed through switchMap, so observers
 * switch to the newest listing on their own. The update methods only push a value when it actually
 * changed, or when the location moved more than 0.1 km, because every accepted change yields a new
 * listing and a new query.
 */
package com.lanvivik.android.PopFeedPage;

import timber.log.Timber;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.util.LiveDataCombiner;

import androidx.paging.PagedList;

import app.common.data.network.NetworkState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

public final class PopFeedViewModel extends ViewModel {

    @NotNull
    private UserRepository repository;

    @NotNull
    private final MutableLiveData<Preferences> preferencesLiveData;

    @NotNull
    private final MutableLiveData<GeoLocation> locationLiveData;

    @NotNull
    private final MutableLiveData<Boolean> favoriteLiveData;

    /**
     * Emits a new triple whenever any one of the three inputs changes.
     */
    @NotNull
    private final LiveData<Triple<Preferences, GeoLocation, Boolean>> inputsLiveData;

    /**
     * Placeholder with empty LiveData and NoOpRefresh, returned while the inputs are incomplete so
     * that downstream switchMaps always have a listing to read from.
     */
    @NotNull
    private final PopFeedListing listing;

    /**
     * Each emission is a new listing, so the switchMaps below drop the old listing's sources and
     * observe the new one.
     */
    @NotNull
    private final LiveData<PopFeedListing> listingLiveData;

    @NotNull
    private final LiveData<PagedList<NestedFeedListing<String,PopItem>>> searchResult;

    @NotNull
    private final LiveData<NetworkState> networkState;

    @NotNull
    private final LiveData<NetworkState> refreshState;

    public PopFeedViewModel() {
        super();
        UserRepository localStorage = ServiceLocator.getLocalStorage();
        Intrinsics.checkNotNullExpressionValue(localStorage, "Injection.getMyRepository()");
        this.repository = localStorage;
        this.preferencesLiveData = new MutableLiveData<>();
        locationLiveData = new MutableLiveData<>();

        MutableLiveData<Boolean> favorite = new MutableLiveData<>();
        // postValue delivers false asynchronously, so until it is dispatched getValue still
        // returns null.
        favorite.postValue(false);
        Unit unit = Unit.INSTANCE;
        this.favoriteLiveData = favorite;
        this.inputsLiveData = LiveDataCombiner.combine(preferencesLiveData,
                locationLiveData,
                favoriteLiveData);

        listing = new PopFeedListing(
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                NoOpRefresh.INSTANCE);

        // The mapping runs only while listingLiveData, or something derived from it, is being
        // observed.
        LiveData<PopFeedListing> map = Transformations.map(inputsLiveData,
                new androidx.arch.core.util.Function<Triple<Preferences, GeoLocation, Boolean>, PopFeedListing>() {

            @Override
            public final PopFeedListing apply(Triple<Preferences, GeoLocation, Boolean> input) {
                Intrinsics.checkNotNullParameter(input, "input");

                PopFeedListing result;

                // Any null part, for example before the first location fix, keeps the placeholder
                // in place instead of querying.
                if(input.getFirst() == null ||
                        input.getSecond() == null ||
                        input.getThird() == null){
                    result = PopFeedViewModel.this.listing;
                }else{
                    Timber.d("Inputs valid get result!");
                    // A new query and listing are built from the location, the preferences and the
                    // favorites flag on every valid change.
                    result = PopFeedViewModel.this.repository.getPopFeed(
                            new PopQuery(input.getSecond(), input.getFirst(), input.getThird()));
                }

                return result;
            }
        });

        Intrinsics.checkNotNullExpressionValue(map, "Transformations.map(popQ\u2026t.third))\n        }\n    }");

        this.listingLiveData = map;

        // DataMapper selects the paged data of each listing; the raw type is cast to the
        // paged-list type just below.
        LiveData searchLive = Transformations.switchMap(listingLiveData, DataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(searchLive, "Transformations.switchMa\u2026earchResult -> obj.data }");

        searchResult = (LiveData<PagedList<NestedFeedListing<String, PopItem>>>) searchLive;

        LiveData live = Transformations.switchMap(listingLiveData, NetworkStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(live, "Transformations.switchMa\u2026ult -> obj.networkState }");
        this.networkState = live;

        // Unlike the two mappers above, a new RefreshStateMapper instance is created here; it
        // casts its input to PopFeedListing.
        live = Transformations.switchMap(listingLiveData, new RefreshStateMapper<>());
        Intrinsics.checkNotNullExpressionValue(live, "Transformations.switchMap(this) { transform(it) }");
        this.refreshState = live;
    }

    public final void requestMatch(PopItem contentId,@NonNull ValueListener<Boolean> matchCallback){
        this.repository.matchUser(contentId, matchCallback);
    }

    public final void checkMatch(@NotNull String sourceUserId,
                                 @NotNull String contentId,
                                 @NotNull ValueListener<Boolean> callback) {
        Intrinsics.checkNotNullParameter(sourceUserId, "sourceUserId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The store's answer is passed on as a plain boolean, null counting as false; only a true
        // answer also records the favorite in the local repository, after the callback has run.
        ServiceLocator.getAppDataStore().login(sourceUserId, contentId, new ValueListener<Boolean>() {
            public final void onValue(Boolean result) {
                callback.onValue(result != null ? result.booleanValue() : false);
                if (Intrinsics.areEqual(result, true)) {
                    PopFeedViewModel.this.repository.favorite(sourceUserId, contentId);
                }
            }
        });
    }

    @NotNull
    public final LiveData<PagedList<NestedFeedListing<String, PopItem>>> getSearchResult() {
        return this.searchResult;
    }

    @NotNull
    public final LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    @NotNull
    public final LiveData<NetworkState> getRefreshState() {
        return this.refreshState;
    }


    /**
     * Asks the current listing to refresh; nothing happens when no listing has been produced yet,
     * and the placeholder listing's refresh does nothing.
     */
    public final void triggerRefresh() {
        PopFeedListing listing =  listingLiveData.getValue();
        if(listing != null) {
            Function0<Unit> refresh = listing.getRefresh();
            if (refresh != null) {
                Unit result = refresh.invoke();
            }
        }

    }

    /**
     * Only a real change is applied, so the triple is not re-emitted for the same value: for
     * example, calling with false after false only logs, while calling with true sets it and then
     * triggers a refresh; setValue requires the main thread.
     */
    public final void setFavorite(boolean favorite) {
        Boolean current = this.favoriteLiveData.getValue();
        if(!Intrinsics.areEqual(current, favorite)) {
            this.favoriteLiveData.setValue(favorite);
            triggerRefresh();
        }else {
            Timber.d("Skipping favorite update");
        }
    }
    /**
     * The first location is stored unchanged; later ones are stored only when more than 0.1 km
     * (100 m) from the stored one, so a move of 0.05 km is skipped, and the logged distance is
     * truncated, so a move of 2.7 km logs as 2.
     */
    public final void updateLocation(@NotNull GeoLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        if(locationLiveData.getValue() == null){
            Timber.d("Updating initial location %s", location);
            this.locationLiveData.setValue(location);
        }else{
            double distanceKM = GeoLocation.distanceInUnits(location, locationLiveData.getValue(), DistanceUnit.KM);
            if(distanceKM > 0.1){
                Timber.d("Updating location location %s", (int)distanceKM);
                this.locationLiveData.setValue(location);
            }else{
                Timber.d("Skipping location Update %s", (int)distanceKM);
            }

        }

    }
    /**
     * Preferences are compared with equals, so an equal object does not re-emit the triple or
     * rebuild the listing.
     */
    public final void updatePreferences(@NotNull Preferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Preferences current = this.preferencesLiveData.getValue();
        if(!Intrinsics.areEqual(current, preferences)) {
            this.preferencesLiveData.setValue(preferences);
        } else{
            Timber.d("Skipping preferences update");
        }

    }
}
