package com.lanvivik.android.PopFeedPage;

import timber.log.Timber;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0;
import androidx.lifecycle.e0;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Feedback;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.util.LiveDataCombiner;

import f.t.i_2;

import app.common.data.network.NetworkState;

import kotlin.jvm.internal.Intrinsics;
import l.q_2;

import oneline.popfeedview.NestedFeedListing;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the feed inputs and rebuilds the listing whenever any of preferences, location or the
 * favorites flag changes.
 */
public final class PopFeedViewModel extends e0 {

    @NotNull
    private UserRepository repository;

    @NotNull
    private final androidx.lifecycle.w<Preferences> preferencesLiveData;

    @NotNull
    private final androidx.lifecycle.w<GeoLocation> locationLiveData;

    @NotNull
    private final androidx.lifecycle.w<Boolean> favoriteLiveData;

    @NotNull
    private final LiveData<q_2<Preferences, GeoLocation, Boolean>> inputsLiveData;

    @NotNull
    private final PopFeedListing listing;

    @NotNull
    private final LiveData<PopFeedListing> listingLiveData;

    @NotNull
    private final LiveData<i_2<NestedFeedListing<String,PopItem>>> searchResult;

    @NotNull
    private final LiveData<NetworkState> networkState;

    @NotNull
    private final LiveData<NetworkState> refreshState;

    public PopFeedViewModel() {
        super();
        UserRepository localStorage = ServiceLocator.getLocalStorage();
        Intrinsics.checkNotNullExpressionValue(localStorage, "Injection.getMyRepository()");
        this.repository = localStorage;
        this.preferencesLiveData = new androidx.lifecycle.w<>();
        locationLiveData = new androidx.lifecycle.w<>();

        androidx.lifecycle.w<Boolean> favorite = new androidx.lifecycle.w<>();
        // Favorites starts set to false so the combined inputs need only preferences and location
        // before the first query.
        favorite.m(false);
        l.v unit = l.v.a;
        this.favoriteLiveData = favorite;
        this.inputsLiveData = LiveDataCombiner.combine(preferencesLiveData,
                locationLiveData,
                favoriteLiveData);

        listing = new PopFeedListing(
                new androidx.lifecycle.w<>(),
                new androidx.lifecycle.w<>(),
                new androidx.lifecycle.w<>(),
                NoOpRefresh.INSTANCE);

        // Until all three inputs are present the placeholder listing is used; its LiveData never
        // emit, so the UI shows nothing instead of an error.
        LiveData<PopFeedListing> map = d0.a(inputsLiveData,
                new f.b.a.c.a<q_2<Preferences, GeoLocation, Boolean>, PopFeedListing>() {

            @Override
            public final PopFeedListing apply(q_2<Preferences, GeoLocation, Boolean> input) {
                Intrinsics.checkNotNullParameter(input, "input");

                PopFeedListing result;

                if(input.d() == null ||
                        input.e() == null ||
                        input.f() == null){
                    result = PopFeedViewModel.this.listing;
                }else{
                    Timber.d("Inputs valid get result!");
                    // A new listing, and with it a new query, is made for every input change; the
                    // switch maps below follow the latest one.
                    result = PopFeedViewModel.this.repository.getPopFeed(
                            new PopQuery(input.e(), input.d(), input.f()));
                }

                return result;
            }
        });

        Intrinsics.checkNotNullExpressionValue(map, "Transformations.map(popQ\u2026t.third))\n        }\n    }");

        this.listingLiveData = map;

        // Switch maps move observers to the current listing's streams, so results from a replaced
        // listing are no longer delivered.
        LiveData searchLive = d0.b(listingLiveData, DataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(searchLive, "Transformations.switchMa\u2026earchResult -> obj.data }");

        searchResult = (LiveData<i_2<NestedFeedListing<String, PopItem>>>) searchLive;

        LiveData live = d0.b(listingLiveData, NetworkStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(live, "Transformations.switchMa\u2026ult -> obj.networkState }");
        this.networkState = live;

        live = d0.b(listingLiveData, new RefreshStateMapper<>());
        Intrinsics.checkNotNullExpressionValue(live, "Transformations.switchMap(this) { transform(it) }");
        this.refreshState = live;
    }

    /**
     * Forwards the item and callback to the repository unchanged.
     */
    public final void requestMatch(PopItem contentId,@NonNull ValueListener<Boolean> matchCallback){
        this.repository.matchUser(contentId, matchCallback);
    }

    /**
     * Reports false when the result is null; the favorite is stored only when the result is
     * exactly true, after the callback has run.
     */
    public final void checkMatch(@NotNull String sourceUserId,
                                 @NotNull String contentId,
                                 @NotNull ValueListener<Boolean> callback) {
        Intrinsics.checkNotNullParameter(sourceUserId, "sourceUserId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(callback, "callback");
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
    public final LiveData<i_2<NestedFeedListing<String, PopItem>>> getSearchResult() {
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
     * Does nothing when no listing has been produced yet; with the placeholder listing the refresh
     * is a no-op.
     */
    public final void triggerRefresh() {
        PopFeedListing listing =  listingLiveData.f();
        if(listing != null) {
            l.b0.b.a<l.v> refresh = listing.getRefresh();
            if (refresh != null) {
                l.v result = refresh.d();
            }
        }

    }

    /**
     * The listing is rebuilt only on a real change; the extra refresh runs on the listing that was
     * current before the new value is dispatched.
     */
    public final void setFavorite(boolean favorite) {
        Boolean current = this.favoriteLiveData.f();
        if(!Intrinsics.areEqual(current, favorite)) {
            this.favoriteLiveData.p(favorite);
            triggerRefresh();
        }else {
            Timber.d("Skipping favorite update");
        }
    }
    /**
     * The first fix is always taken; after that a move must exceed 0.1 km, so small GPS jitter
     * does not restart the feed query.
     */
    public final void updateLocation(@NotNull GeoLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        if(locationLiveData.f() == null){
            Timber.d("Updating initial location %s", location);
            this.locationLiveData.p(location);
        }else{
            double distanceKM = GeoLocation.distanceInUnits(location, locationLiveData.f(), Feedback.DistanceUnit.KM);
            if(distanceKM > 0.1){
                // The logged distance is truncated, so any move under 1 km logs as 0.
                Timber.d("Updating location location %s", (int)distanceKM);
                this.locationLiveData.p(location);
            }else{
                Timber.d("Skipping location Update %s", (int)distanceKM);
            }

        }

    }
    /**
     * Equal preferences are skipped so an unchanged value does not rebuild the listing.
     */
    public final void updatePreferences(@NotNull Preferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Preferences current = this.preferencesLiveData.f();
        if(!Intrinsics.areEqual(current, preferences)) {
            this.preferencesLiveData.p(preferences);
        } else{
            Timber.d("Skipping preferences update");
        }

    }
}
