/*
 * Shares two selected profiles, a status message and a progress pair between screens.
 * setFirstProfile and setSecondProfile feed the two MutableLiveData that PairLiveData watches, so
 * getProfilePair emits a new pair after each set. All setters use setValue and need the main
 * thread.
 */
package com.lanvivik.android.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.model2.UserProfile;

import androidx.core.util.Pair;

public class SelectionViewModel extends ViewModel {
    private MutableLiveData<UserProfile> firstProfile = new MutableLiveData<>();
    private MutableLiveData<UserProfile> secondProfile = new MutableLiveData<>();
    private PairLiveData profilePair = new PairLiveData(firstProfile, secondProfile);
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, Float>> progress = new MutableLiveData<>();

    public SelectionViewModel() {
        new MutableLiveData<>();
    }

    public LiveData<Pair<Integer, Float>> getProgress() {
        return progress;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Pair<UserProfile, UserProfile>> getProfilePair() {
        return profilePair;
    }

    /**
     * totalCount becomes the first element and count the second, so setProgress(10, 3f) emits
     * Pair(10, 3.0).
     */
    public void setProgress(int totalCount, float count) {
        progress.setValue(new Pair<Integer, Float>(totalCount, count));
    }

    public void setFirstProfile(UserProfile user) {
        firstProfile.setValue(user);
    }


    public void setSecondProfile(UserProfile user) {
        secondProfile.setValue(user);
    }

    public void setMessage(String message1) {
        message.setValue(message1);
    }

    // Emits the latest value of both sources whenever either one changes
    class PairLiveData extends MediatorLiveData<Pair<UserProfile, UserProfile>> {
        /**
         * Each observer pairs its new value with the other source's current value, which is null
         * until that source is set; setting only the first profile gives Pair(profile, null). The
         * sources are observed only while the pair has active observers.
         */
        public PairLiveData(final LiveData<UserProfile> first, final LiveData<UserProfile> second) {
            addSource(first, new Observer<UserProfile>() {
                @Override
                public void onChanged(@Nullable UserProfile value) {
                    setValue(Pair.create(value, second.getValue()));
                }
            });
            addSource(second, new Observer<UserProfile>() {
                @Override
                public void onChanged(@Nullable UserProfile value) {
                    setValue(Pair.create(first.getValue(), value));
                }
            });
        }
    }
}
