/*
 * Turns the sign-in client's user state into a LoginState. A signed-out state posts LoggedOut at
 * once. A signed-in one chains two asynchronous calls, the version check and then the profile
 * load: either the check ends with Update, or the profile result picks LoggedIn, WaitList,
 * CreateUser or Banned. The view model listens to the client from construction until onCleared.
 */
package com.lanvivik.android.viewmodel;

import android.app.Application;
import android.content.pm.PackageInfo;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.VersionInfo;

import timber.log.Timber;

/**
 * The login state that MainActivity routes by. It follows the sign-in client's user state, and
 * once signed in works the state out from the version info and the user's profile. Answers may
 * come from the sign-in client's thread, so every value is posted.
 */
public class AuthViewModel extends AndroidViewModel implements UserStateListener {
    public enum LoginState { Undefined, LoggedOut, LoggedIn, CreateUser, Banned, Update, WaitList }

    public enum UpdateState { upToDate, suggestUpdate }

    private final MutableLiveData<LoginState> loginState = new MutableLiveData<>(LoginState.Undefined);
    /** Whether the profile is visible; false once it was deactivated. */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSignedIn = new MutableLiveData<>();
    private final MutableLiveData<Boolean> signInInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<UserState> userState = new MutableLiveData<>();
    private final MutableLiveData<UpdateState> updateState = new MutableLiveData<>();

    public AuthViewModel(Application application) {
        super(application);
        AWSMobileClient.getInstance().addUserStateListener(this);
    }

    @Override
    protected void onCleared() {
        // Pairs with the registration in the constructor; without it the process-wide client keeps
        // holding and calling this cleared view model.
        AWSMobileClient.getInstance().removeUserStateListener(this);
    }

    public void checkSignIn() {
        // Runs the same path as a state change, using the client's present state, so a LoginState
        // can be had without waiting for a change.
        onUserState(AWSMobileClient.getInstance().currentUserState());
    }

    @Override
    public void onUserStateChanged(UserStateDetails details) {
        onUserState(details.getUserState());
    }

    private void onUserState(UserState state) {
        userState.postValue(state);
        if (state == UserState.SIGNED_IN) {
            fetchUser();
        } else {
            loginState.postValue(LoginState.LoggedOut);
        }
    }

    /** Checks the app's version, then loads the signed-in user's profile. */
    public void fetchUser() {
        PackageInfo app = LocationRepository.packageInfo(getApplication());
        // versionCode is captured here, so the answer is compared with the same code that was
        // sent.
        ServiceLocator.getAppDataStore().fetchConversation(app.versionCode, app.versionName,
                version -> onVersionInfo(app.versionCode, version));
    }

    private void onVersionInfo(int versionCode, Result<VersionInfo> version) {
        VersionInfo info = version.getData();
        // A null VersionInfo skips both checks: there is no Update, upToDate is posted and the
        // profile still loads. With versionCode 10, a minimum of 12 stops here with Update; a
        // minimum of 8 and a suggested 11 posts suggestUpdate and goes on.
        if (info != null && versionCode < info.getMinVersionCode()) {
            signInInProgress.postValue(false);
            loginState.postValue(LoginState.Update);
            return;
        }
        updateState.postValue(info != null && versionCode < info.getSuggestedVersionCode()
                ? UpdateState.suggestUpdate : UpdateState.upToDate);
        ServiceLocator.getLocalStorage().getBasicInfo(true, this::onUser);
    }

    private void onUser(Result<UserProfile> result) {
        // Posted before the switch, so every result, the logged-only ones too, ends the
        // in-progress flag.
        signInInProgress.postValue(false);
        switch (result.getState()) {
            case SUCCESS:
                // A SUCCESS result is taken to carry a profile; a null one would throw below.
                UserProfile user = result.getData();
                // A null enabled flag counts as visible; only an explicit false posts false.
                loading.postValue(!Boolean.FALSE.equals(user.getEnabled()));
                // An invited flag that is null or false both land on WaitList.
                loginState.postValue(Boolean.TRUE.equals(user.getInvited()) ? LoginState.LoggedIn : LoginState.WaitList);
                break;
            case INVALID:
                loginState.postValue(LoginState.CreateUser);
                break;
            case BANNED:
                loginState.postValue(LoginState.Banned);
                break;
            default:
                // Other states only log, so loginState keeps its last value and the screen does
                // not move.
                Timber.e("Could not load the user: %s", result.getErrorMessage());
        }
    }

    public LiveData<LoginState> getLoginStateData() {
        return loginState;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loading;
    }

    public MutableLiveData<Boolean> getIsSignedIn() {
        return isSignedIn;
    }

    public LiveData<Boolean> getSignInInProgressData() {
        return signInInProgress;
    }

    public void setSignInInProgress(boolean inProgress) {
        signInInProgress.postValue(inProgress);
    }

    public LiveData<UserState> getUserStateData() {
        return userState;
    }

    public LiveData<UpdateState> getUpdateStateData() {
        return updateState;
    }
}
