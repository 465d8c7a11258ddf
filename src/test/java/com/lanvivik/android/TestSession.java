package com.lanvivik.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.IdentityProvider;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.util.DateUtils;
import com.lanvivik.android.PopFeedPage.PopFeedViewModel;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.profileFeedPage2.ProfileFeedViewModel;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

import androidx.lifecycle.LiveData;

import org.robolectric.RuntimeEnvironment;

/** Signs test users in the way the app does, and waits for answers that arrive on the main thread. */
public final class TestSession {
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private TestSession() {
    }

    /** Runs the call and returns the value its listener gets, running the main looper meanwhile. */
    public static <T> T await(Consumer<ValueListener<T>> call) {
        AtomicReference<T> value = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(result -> {
            value.set(result);
            done.countDown();
        });
        long end = System.currentTimeMillis() + 15_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", done.getCount() == 0);
        return value.get();
    }

    /** Observes the LiveData until its value passes the test, running the main looper meanwhile. */
    public static <T> T awaitValue(LiveData<T> data, Predicate<T> until) {
        AtomicReference<T> seen = new AtomicReference<>();
        data.observeForever(seen::set);
        long end = System.currentTimeMillis() + 15_000;
        while ((seen.get() == null || !until.test(seen.get())) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no such value in time: " + seen.get(), seen.get() != null && until.test(seen.get()));
        return seen.get();
    }

    private static <T> Callback<T> callback(ValueListener<T> listener) {
        return new Callback<T>() {
            @Override
            public void onResult(T result) {
                listener.onValue(result);
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        };
    }

    /** Signs a new user in with a Facebook token, as the title screen does; returns the user's id. */
    public static String signIn(String name) {
        String token = name + "-" + UUID.randomUUID();
        signInWith(token);
        String identityId = AWSMobileClient.getInstance().getIdentityId();
        TOKENS.put(identityId, token);
        return identityId;
    }

    /**
     * Signs a new user in and creates the profile the way onboarding does (the onboarding view
     * model builds it, the photos view model saves it), then sends the location with an update.
     */
    public static UserProfile onboard(String name, Gender gender, GenderPreference wants, GeoLocation location, boolean invited) {
        signIn(name);
        return createProfile(name, gender, wants, location, invited);
    }

    public static UserProfile createProfile(String name, Gender gender, GenderPreference wants, GeoLocation location, boolean invited) {
        EditProfileViewModel onboarding = new EditProfileViewModel();
        onboarding.setName(name);
        onboarding.setEmail("1995-06-01T00:00:00.000Z");
        onboarding.setAddress(gender);
        onboarding.setUploadResult(wants);
        onboarding.setOccupation(name.toLowerCase() + UUID.randomUUID().toString().substring(0, 8));
        onboarding.setEnabled(invited);
        UserPhotosViewModel photos = new UserPhotosViewModel();
        photos.updatePhotos(onboarding.buildProfile(), new ArrayList<>());
        UserProfile created = awaitValue(photos.profile, result -> result.getState() == Result.ResultState.SUCCESS).getData();
        created.setLocation(location);
        assertTrue(TestSession.<Boolean>await(cb -> photos.updateProfileWithCallback(created, cb)));
        return photos.profile.getValue().getData();
    }

    /** A pop as the composer hands it on: text and a text sticker, written on the target's content. */
    public static PopItem pop(String targetUserId, String contentId, Reaction decision) {
        PopItem pop = new PopItem();
        pop.setTargetUserId(targetUserId);
        pop.setContentId(contentId);
        pop.setDecision(decision);
        pop.setText("great smile");
        pop.setStickers(new ArrayList<>(Collections.singletonList(
                new Sticker(StickerType.TEXT, null, "wow", 10, 0.2, 0.3, 1.2, null, "FFFFFFFF", 18, 0, 0, 2))));
        return pop;
    }

    /** A text message sent now into the conversation. */
    public static Message text(String conversationId, String sourceUserId, String text) {
        return new Message(conversationId, sourceUserId, ContentType.TEXT, text, DateUtils.formatISO8601Date(new Date()), null, new ArrayList<>(), 1.0, false, false, false, null);
    }

    /** He writes a liked pop on her profile from the deck, and she likes it back from her pop feed. */
    public static void match(UserProfile him, UserProfile her) {
        String contentId = "bio-" + UUID.randomUUID();
        switchTo(him.getUserId());
        TestSession.<Boolean>await(cb -> new ProfileFeedViewModel().submitAssessment(pop(her.getUserId(), contentId, Reaction.LIKE), cb));
        switchTo(her.getUserId());
        assertTrue(TestSession.<Boolean>await(cb -> new PopFeedViewModel().requestMatch(pop(him.getUserId(), contentId, Reaction.LIKE), cb)));
    }

    /** Signs the user with this id in again. */
    public static void switchTo(String identityId) {
        signInWith(TOKENS.get(identityId));
    }

    private static void signInWith(String token) {
        AWSMobileClient client = AWSMobileClient.getInstance();
        TestSession.<UserStateDetails>await(cb -> client.initialize(RuntimeEnvironment.getApplication(), callback(cb)));
        TestSession.<UserStateDetails>await(cb -> client.federatedSignIn(IdentityProvider.FACEBOOK.toString(), token, callback(cb)));
    }
}
