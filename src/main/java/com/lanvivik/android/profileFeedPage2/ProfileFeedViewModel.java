package com.lanvivik.android.profileFeedPage2;

import app.common.data.network.NetworkState;
import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0;
import androidx.lifecycle.e0;
import androidx.lifecycle.w;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.paging.UsersResult;
import com.lanvivik.android.util.AppUtils;

import f.t.i_2;

import kotlin.jvm.internal.Intrinsics;
import l.m_2;

/**
 * Holds the profile feed query and the paged users and network state derived from it.
 */
public final class ProfileFeedViewModel extends e0 {

    private final LiveData<NetworkState> networkState;
    private final LiveData<i_2<UserProfile>> users;

    private final w<String> textData;
    private final w<m_2<Integer, Float>> progressData;
    private final w<UserQuery> locationQueryData;

    private final UserRepository repository;
    private final LiveData<UsersResult> searchResult;
    private int currentPage;

    public ProfileFeedViewModel() {
        UserRepository myRepository = ServiceLocator.getLocalStorage();
        Intrinsics.checkNotNullExpressionValue(myRepository, "Injection.getMyRepository()");
        this.repository = myRepository;

        // Text and progress hold pop-view state posted from any thread; the query drives the user
        // search.
        textData = new w();
        progressData = new w();
        locationQueryData = new w();

        // Each new query replaces the search result, which in turn swaps both users and
        // networkState below.
        LiveData searchData = d0.a(this.locationQueryData, new f.b.a.c.a<UserQuery, UsersResult>() {
            @Override
            public final UsersResult apply(UserQuery locationQuery) {
                Intrinsics.checkNotNullParameter(locationQuery, "locationQuery");
                return repository.getNewUsers(locationQuery);
            }
        });
        Intrinsics.checkNotNullExpressionValue(searchData, "Transformations.map(loca…NewUsers(locationQuery) }");
        searchResult = (LiveData<UsersResult>) searchData;

        // switchMap follows the LiveData inside the latest result, so observers of users never see
        // a stale search.
        LiveData usersData = d0.b(this.searchResult, UsersMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(usersData, "Transformations.switchMa…earchResult -> obj.data }");
        this.users = (LiveData<i_2<UserProfile>>) usersData;

        LiveData networkStateData = d0.b(this.searchResult, NetworkStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(networkStateData, "Transformations.switchMa…ult -> obj.networkState }");
        this.networkState = (LiveData<NetworkState>) networkStateData;
    }

    public final LiveData<m_2<Integer, Float>> getProgressData() {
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

    public final LiveData<i_2<UserProfile>> getUsers() {
        return this.users;
    }

    /**
     * An equal query is ignored, so a repeat call neither reloads the feed nor resets the page
     * count.
     */
    public final void updateLocationQuery(UserQuery locationQuery) {
        if (!AppUtils.objectsEqual(locationQueryData.f(), locationQuery)) {
            Timber.d("Profile feed prefs not equal! %s", locationQuery);
            locationQueryData.p(locationQuery);
            // A new query starts counting pages from zero again.
            currentPage = 0;
        } else {
            Timber.d("Prefs equal skip update.");
        }
    }

    public final void postText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        textData.p(text);
    }

    /**
     * Packs the two values into one pair so observers get them together, for example (120, 0.5f).
     */
    public final void postProgress(int v, float v1) {
        progressData.p(new m_2(v, v1));
    }

    public final void submitAssessment(PopItem assessment, ValueListener<Boolean> matchCallback) {
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        Intrinsics.checkNotNullParameter(matchCallback, "matchCallback");
        // The page counter rises after every assessment result, whatever the Boolean holds.
        repository.assessUser(assessment, matchCallback, new ValueListener<Boolean>() {
            @Override
            public final void onValue(Boolean aBoolean) {
                setCurrentPage(getCurrentPage() + 1);
            }
        });
    }
}
