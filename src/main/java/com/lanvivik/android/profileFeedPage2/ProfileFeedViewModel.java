/*
 * Holds the profile feed's query, the paged users and the network state, plus text and progress
 * values for the write pop. A new UserQuery in locationQueryData is mapped to a UsersResult by the
 * repository. Two switchMaps then expose that result's paged list and network state. Because both
 * switch to each new result, observers follow only the latest query. currentPage returns to 0 when
 * the query changes and goes up by one each time an assessment's page listener fires. The setters
 * use setValue, so callers must be on the main thread.
 */
package com.lanvivik.android.profileFeedPage2;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.paging.UsersResult;
import com.lanvivik.android.util.AppUtils;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ProfileFeedViewModel extends ViewModel {

    private final LiveData<NetworkState> networkState;
    private final LiveData<PagedList<UserProfile>> users;

    private final MutableLiveData<String> textData;
    private final MutableLiveData<Pair<Integer, Float>> progressData;
    private final MutableLiveData<UserQuery> locationQueryData;

    private final UserRepository repository;
    private final LiveData<UsersResult> searchResult;
    /**
     * Returns to 0 on each accepted new query and goes up by one per assessment listener call. For
     * example, 2 becomes 3.
     */
    private int currentPage;

    public ProfileFeedViewModel() {
        UserRepository myRepository = ServiceLocator.getLocalStorage();
        Intrinsics.checkNotNullExpressionValue(myRepository, "Injection.getMyRepository()");
        this.repository = myRepository;

        textData = new MutableLiveData();
        progressData = new MutableLiveData();
        locationQueryData = new MutableLiveData();

        // Each new query value produces a new UsersResult from the repository.
        LiveData searchData = Transformations.map(this.locationQueryData, new androidx.arch.core.util.Function<UserQuery, UsersResult>() {
            @Override
            public final UsersResult apply(UserQuery locationQuery) {
                Intrinsics.checkNotNullParameter(locationQuery, "locationQuery");
                return repository.getNewUsers(locationQuery);
            }
        });
        Intrinsics.checkNotNullExpressionValue(searchData, "Transformations.map(loca…NewUsers(locationQuery) }");
        searchResult = (LiveData<UsersResult>) searchData;

        // Users and network state both come from this same searchResult, so they always describe
        // the same query.
        LiveData usersData = Transformations.switchMap(this.searchResult, UsersMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(usersData, "Transformations.switchMa…earchResult -> obj.data }");
        this.users = (LiveData<PagedList<UserProfile>>) usersData;

        LiveData networkStateData = Transformations.switchMap(this.searchResult, NetworkStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(networkStateData, "Transformations.switchMa…ult -> obj.networkState }");
        this.networkState = (LiveData<NetworkState>) networkStateData;
    }

    public final LiveData<Pair<Integer, Float>> getProgressData() {
        return this.progressData;
    }

    public final LiveData<String> getTextData() {
        return this.textData;
    }

    public final LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    public final LiveData<PagedList<UserProfile>> getUsers() {
        return this.users;
    }

    public final void updateLocationQuery(UserQuery locationQuery) {
        // An equal query is ignored, which avoids a new repository search and keeps currentPage.
        // Calling twice with the same query only logs the second time.
        if (!AppUtils.objectsEqual(locationQueryData.getValue(), locationQuery)) {
            Timber.d("Profile feed prefs not equal! %s", locationQuery);
            locationQueryData.setValue(locationQuery);
            currentPage = 0;
        } else {
            Timber.d("Prefs equal skip update.");
        }
    }

    public final void postText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        textData.setValue(text);
    }

    public final void postProgress(int v, float v1) {
        // Packs the int and float into one Pair, so observers always get both values together.
        progressData.setValue(new Pair(v, v1));
    }

    public final void submitAssessment(PopItem assessment, ValueListener<Boolean> matchCallback) {
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        Intrinsics.checkNotNullParameter(matchCallback, "matchCallback");
        // The page listener adds one to currentPage whatever Boolean it receives. matchCallback
        // goes to the repository unchanged.
        repository.assessUser(assessment, matchCallback, new ValueListener<Boolean>() {
            @Override
            public final void onValue(Boolean aBoolean) {
                setCurrentPage(getCurrentPage() + 1);
            }
        });
    }
}
