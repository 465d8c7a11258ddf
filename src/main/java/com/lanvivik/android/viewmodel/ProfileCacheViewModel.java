/*
 * Caches one LiveData per user id from local storage and exposes the profile for the id requested
 * last. requestProfile sets requestedId, and switchMap then calls loadProfile for the new id.
 * loadProfile goes through fetchProfile without refresh, so a repeated id reuses the cached
 * LiveData. A call to fetchProfile with isRefresh true replaces the cached entry for that id.
 */
package com.lanvivik.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.UserProfile;

import java.util.HashMap;

public class ProfileCacheViewModel extends ViewModel {
    private HashMap<String, LiveData<UserProfile>> profilesById;
    private MutableLiveData<String> requestedId;
    private LiveData<UserProfile> profile;

    public ProfileCacheViewModel() {
        profilesById = new HashMap<>();
        requestedId =  new MutableLiveData<>();
        new MutableLiveData<>();
        // switchMap watches requestedId only while getProfile has an active observer; until then
        // the latest request waits in requestedId.
        profile = Transformations.switchMap(requestedId, this::loadProfile);
    }

    private LiveData loadProfile(String id) {
        return fetchProfile(id, false);
    }

    public LiveData<UserProfile> getProfile() {
        return profile;
    }

    public LiveData<UserProfile> fetchProfile(String userId, boolean isRefresh) {
        // Example: the first call for "u1" stores storage's LiveData, a later call with false
        // returns the same object, and a call with true stores a fresh one.
        if (isRefresh || !profilesById.containsKey(userId)) {
            profilesById.put(userId, ServiceLocator.getLocalStorage().getUserLiveData(userId));
        }
        return profilesById.get(userId);
    }

    public void requestProfile(String userId) {
        // setValue must run on the main thread.
        requestedId.setValue(userId);
    }


}
