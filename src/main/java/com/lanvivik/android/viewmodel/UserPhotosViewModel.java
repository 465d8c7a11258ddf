/*
 * Keeps the signed-in user's profile as a Result in the profile LiveData and sends every change
 * through the local UserRepository. Each public method calls one repository operation and a
 * private handler that writes the result back into profile and, when a listener is given, answers
 * it. The photo handlers merge only the returned photo list into the profile already held. So
 * getUser or refreshUser must first have stored a Result with data, and makeVisible and
 * hideProfile read that stored profile too.
 */
package com.lanvivik.android.viewmodel;

import timber.log.Timber;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.paging.UserRepository;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.attributes.Visibility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class UserPhotosViewModel extends ViewModel {
    public final MutableLiveData<Result<UserProfile>> profile;

    private final UserRepository repository;

    public UserPhotosViewModel() {
        profile =  new MutableLiveData<>();
        repository = ServiceLocator.getLocalStorage();
    }

    private void postGeneral(Result<UserProfile> result) {
        profile.setValue(result);
        Timber.d("Updated MyViewModel: General");
    }

    private void postWithLoggedCallback(ValueListener<Boolean> callback, Result<UserProfile> result) {
        Timber.d("Updated MyViewModel: General w/ callback");
        profile.setValue(result);
        // The listener gets true only for SUCCESS, while profile is replaced by the result in
        // every case, error results included.
        callback.onValue(result.getState() == Result.ResultState.SUCCESS);
    }

    private void postWithVisibleCallback(ValueListener<Boolean> callback, Result<UserProfile> result) {
        profile.setValue(result);
        Timber.d("Updated MyViewModel: General");
        callback.onValue(result.getState() == Result.ResultState.SUCCESS);
    }

    /**
     * Copies only the returned photo list into the held profile and reposts that same Result
     * object; the listener receives the repository's result, not the merged one.
     */
    private void addPhotoResult(ValueListener<Result<UserProfile>> callback, Result<UserProfile> result) {
        Result<UserProfile> currentProfile = profile.getValue();
        currentProfile.getData().setPhotos(result.getData().getPhotos());
        profile.setValue(currentProfile);
        Timber.d("Updated MyViewModel: Add photo");
        callback.onValue(result);
    }

    private void postWithHiddenCallback(ValueListener<Boolean> callback, Result<UserProfile> result) {
        profile.setValue(result);
        Timber.d("Updated MyViewModel: General");
        callback.onValue(result.getState() == Result.ResultState.SUCCESS);
    }

    private void onUserLoaded(Result<UserProfile> result) {
        Timber.d("GOT USER %s, %s", result.getData(), result.getState());
        profile.setValue(result);
    }

    /**
     * Keeps the held profile's other fields and swaps in only the photos from the repository
     * result.
     */
    private void orderedPhotosResult(Result<UserProfile> result) {
        Result<UserProfile> currentProfile = profile.getValue();
        currentProfile.getData().setPhotos(result.getData().getPhotos());
        profile.setValue(currentProfile);
        Timber.d("Updated MyViewModel: Ordered photos");
    }

    private void removePhotoResult(int index, Result<UserProfile> result) {
        Result<UserProfile> currentProfile = profile.getValue();
        currentProfile.getData().setPhotos(result.getData().getPhotos());
        profile.setValue(currentProfile);
        Timber.d("Removed Photo at %d", index);
    }

    public void orderPhotos(ArrayList<Integer> photos) {
        repository.getUsersByIds(photos, this::orderedPhotosResult);
    }

    public void refreshUser() {
        // Passes true as the refresh flag, and the result replaces profile directly.
        repository.getBasicInfo(true, profile::setValue);
    }

    public void removePhoto(int index) {
        repository.getUserById(index, (result) -> removePhotoResult(index, result));
    }


    public void updateProfile(UserProfile updatedProfile) {
        repository.updateBasicInfo(updatedProfile, this::postGeneral);
    }

    public void updateProfileWithCallback(UserProfile updatedProfile, ValueListener<Boolean> callback) {
        repository.updateBasicInfo(updatedProfile, result -> postWithLoggedCallback(callback, result));
    }


    /**
     * Skips the update when no user is loaded or the new location is at the origin; otherwise it
     * saves when the new point is more than 0.5 km from the stored one.
     */
    public void updateLocation(GeoLocation currentLocation) {
        UserProfile user = null;
        if (getUser().getValue() != null) {
            user = getUser().getValue().getData();
        }
        if (user == null) {
            Timber.d("User null location undefined, skipping update");
            return;
        }
        if (currentLocation.isOrigin()) {
            Timber.d("Location empty, skipping update");
            return;
        }
        Timber.d(user.getLocation() + " " + currentLocation);
        // Starts far above the 0.5 km threshold, so a user with no stored location is always
        // updated.
        double distanceInKm = 1000000;
        if (user.getLocation() != null) {
            distanceInKm = GeoLocation.distanceInUnits(currentLocation, user.getLocation(), DistanceUnit.KM);
        }
        // Only save the new location after moving more than half a kilometre
        if (distanceInKm > 0.5) {
            Timber.d("Distance %s update Location", distanceInKm);
            // For example, a 0.8 km move saves the location through updateProfile and postGeneral,
            // while a 0.3 km move is skipped.
            user.setLocation(currentLocation);
            updateProfile(user);
        } else {
            Timber.d("Distance %s Skip update", distanceInKm);
        }
    }

    public void makeVisible(ValueListener<Boolean> callback) {
        // Changes the held profile object in place before the repository answers, and the
        // repository's result then replaces it in postWithVisibleCallback.
        final UserProfile user = profile.getValue().getData();
        user.setEnabled(true);
        user.setVisibility(Visibility.VISIBLE);
        repository.updateBasicInfo(user, result -> postWithVisibleCallback(callback, result));
    }

    public LiveData<Result<UserProfile>> getUser() {
        // Each call asks the repository again with refresh false, and onUserLoaded also writes the
        // loaded Result into profile.
        return repository.getBasicInfo(false, this::onUserLoaded);
    }

    public void addPhoto(File image, String mimeType, ValueListener<Result<UserProfile>> callback) {
        repository.updateProfilePicture(image, mimeType, result -> addPhotoResult(callback, result));
    }
    public void updatePhotos(UserProfile user, List<String> photos) {
        // saveProfile's result replaces profile directly.
        repository.saveProfile(user, photos, profile::setValue);
    }

    public void hideProfile(ValueListener<Boolean> callback) {
        // Same pattern as makeVisible, but it disables the profile and sets it HIDDEN before
        // saving.
        final UserProfile user = profile.getValue().getData();
        user.setEnabled(false);
        user.setVisibility(Visibility.HIDDEN);
        repository.updateBasicInfo(user, result -> postWithHiddenCallback(callback, result));
    }

}
