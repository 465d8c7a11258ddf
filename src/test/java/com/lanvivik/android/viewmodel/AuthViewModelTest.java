/*
 * Drives AuthViewModel's login state through phone sign-up, profile creation, invitation, hiding,
 * sign-out, a ban and an outdated app version. Each test gets a fresh view model from a
 * ViewModelStore that is cleared afterwards. Changes are triggered through AWSMobileClient,
 * TestSession or the data store, then usually by checkSignIn. The result is read by awaiting a
 * matching value on getLoginStateData. The callback helper passes SDK results to TestSession's
 * listeners and turns any SDK error into an assertion failure.
 */
package com.lanvivik.android.viewmodel;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.lanvivik.android.TestSession;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.AuthViewModel.LoginState;

import app.model.ReportReason;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The login state that MainActivity routes by, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AuthViewModelTest {
    /**
     * The one location given to every profile onboarded in these tests.
     */
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);
    /**
     * The store owns the view model. Clearing it in tearDown lets the view model release its
     * resources between tests.
     */
    private final ViewModelStore store = new ViewModelStore();
    private final Application app = RuntimeEnvironment.getApplication();
    private AuthViewModel auth;

    @Before
    public void setUp() {
        auth = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(AuthViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
    }

    /**
     * Adapts a ValueListener to the AWS Callback interface. A result is passed straight through,
     * and onError throws an AssertionError instead of dropping the failure.
     */
    private static <T> Callback<T> callback(ValueListener<T> listener) {
        return new Callback<T>() {
            public void onResult(T result) {
                listener.onValue(result);
            }

            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        };
    }

    /**
     * Starts a fresh check, then waits for the first login state equal to expected and returns it.
     */
    private LoginState stateAfterCheck(LoginState expected) {
        auth.checkSignIn();
        return awaitValue(auth.getLoginStateData(), state -> state == expected);
    }

    @Test
    public void newPhoneUserCreatesAProfileWaitsForAnInviteAndIsLoggedIn() {
        AWSMobileClient client = AWSMobileClient.getInstance();
        // nanoTime % 10_000_000 gives up to seven digits, so a value ending …1234567 yields
        // "+15551234567". A fresh number each run keeps this user apart from earlier runs.
        String phone = "+1555" + System.nanoTime() % 10_000_000;
        TestSession.<UserStateDetails>await(cb -> client.initialize(app, callback(cb)));
        TestSession.<SignUpResult>await(cb -> client.signUp(phone, "secret-pass", new HashMap<>(), null, callback(cb)));
        // The confirmation code is taken from the newest log line tagged CognitoSms, by deleting
        // everything up to and including "code is ".
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("CognitoSms");
        String code = sms.get(sms.size() - 1).msg.replaceAll(".*code is ", "");
        TestSession.<SignUpResult>await(cb -> client.confirmSignUp(phone, code, callback(cb)));
        TestSession.<SignInResult>await(cb -> client.signIn(phone, "secret-pass", null, callback(cb)));
        // No one calls checkSignIn after a phone sign-in: the view model follows the user state.
        awaitValue(auth.getLoginStateData(), state -> state == LoginState.CreateUser);

        // A new profile that is not invited puts the user on the wait list.
        UserProfile me = TestSession.createProfile("Pia", Gender.Female, GenderPreference.MALE, BERLIN, false);
        stateAfterCheck(LoginState.WaitList);

        // Setting invited and saving the profile through the photos view model moves the state to
        // LoggedIn. Loading then reads true and sign-in in progress reads false.
        me.setInvited(true);
        UserPhotosViewModel photos = new UserPhotosViewModel();
        assertTrue(TestSession.<Boolean>await(cb -> photos.updateProfileWithCallback(me, cb)));
        stateAfterCheck(LoginState.LoggedIn);
        assertTrue(auth.getLoadingData().getValue());
        assertFalse(auth.getSignInInProgressData().getValue());

        // A deactivated profile stays logged in but is no longer visible.
        photos.refreshUser();
        // The profile is loaded before hiding it. After the hide and a new check, the loading data
        // turns false while no LoggedOut state is awaited.
        awaitValue(photos.profile, result -> result.getData() != null);
        assertTrue(TestSession.<Boolean>await(photos::hideProfile));
        auth.checkSignIn();
        awaitValue(auth.getLoadingData(), visible -> !visible);
    }

    @Test
    public void signedOutUserIsLoggedOut() {
        // Sign in, then sign out directly with the SDK, so the check must see no signed-in user.
        TestSession.signIn("Quinn");
        AWSMobileClient.getInstance().signOut();
        stateAfterCheck(LoginState.LoggedOut);
    }

    @Test
    public void bannedUserIsStopped() {
        UserProfile spammer = TestSession.onboard("Rex", Gender.Male, GenderPreference.FEMALE, BERLIN, true);
        // Three other users each onboard and report the same user. After switching back to that
        // user, the check reports Banned.
        for (String reporter : new String[] {"Sue", "Tia", "Uma"}) {
            TestSession.onboard(reporter, Gender.Female, GenderPreference.MALE, BERLIN, true);
            assertTrue(TestSession.<Boolean>await(cb -> ServiceLocator.getAppDataStore()
                    .reportUser(spammer.getUserId(), ReportReason.SCAMMER, "asks for money", cb)));
        }
        TestSession.switchTo(spammer.getUserId());
        stateAfterCheck(LoginState.Banned);
    }

    @Test
    public void appBelowTheMinimumVersionMustUpdate() {
        TestSession.onboard("Vic", Gender.Male, GenderPreference.BOTH, BERLIN, true);
        // Version code 0 in the shadow package info puts the installed app below the minimum,
        // which the check answers with Update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        stateAfterCheck(LoginState.Update);
    }
}
