package com.lanvivik.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.IdentityProvider;
import com.amazonaws.mobile.client.UserStateDetails;
import com.lanvivik.android.model2.ValueListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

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
