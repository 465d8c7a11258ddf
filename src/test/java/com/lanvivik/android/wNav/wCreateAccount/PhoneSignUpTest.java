/*
 * Walks phone sign-up through CreatePasswordFragment and then ConfirmPhoneNumberFragment, using a
 * test navigation graph. Verification codes are read from log output tagged CognitoSms. The single
 * test covers the short-password error and the move to the code screen with the password in its
 * arguments. It then covers the invalid-code error, a resend, and the return to the title screen
 * with the user signed in. Work that finishes later is waited for by running the main looper in a
 * polling loop.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.testing.TestNavHostController;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvivik.android.R;
import com.lanvivik.android.TestSession;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Sign-up by phone: the password screen, then the code screen, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignUpTest {
    /**
     * Plain ints that serve as destination ids for the two sign-up screens in the test graph.
     */
    private static final int CREATE_PASSWORD = 10;
    private static final int CONFIRM = 11;

    private FragmentActivity host;
    private TestNavHostController nav;

    /**
     * Runs pending main-looper tasks until the condition holds or 15 seconds pass. A late result
     * then fails with "not in time" instead of hanging the run. Callbacks posted to the main
     * thread from other threads run inside this loop.
     */
    private void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not in time", done.getAsBoolean());
    }

    /**
     * Replaces whatever is in the container and commits at once, so the screen's views exist
     * before the test looks them up.
     */
    private void show(Fragment screen, Bundle args) {
        screen.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commitNow();
    }

    /**
     * Code from the newest CognitoSms log line, with the text up to "code is " removed. With no
     * such line the index is -1 and get throws.
     */
    private static String lastCode() {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("CognitoSms");
        return sms.get(sms.size() - 1).msg.replaceAll(".*code is ", "");
    }

    @Test
    public void shortPasswordIsRefusedWrongCodeShowsTheErrorResendWorksAndTheRightCodeSignsIn() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the app's start does.
        TestSession.<UserStateDetails>await(cb -> AWSMobileClient.getInstance().initialize(host, new Callback<UserStateDetails>() {
            public void onResult(UserStateDetails result) {
                cb.onValue(result);
            }

            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        }));
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.container);
        host.setContentView(container);
        nav = new TestNavHostController(host);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (int id : new int[] {R.id.title_screen, CREATE_PASSWORD, CONFIRM}) {
            NavDestination destination = nav.getNavigatorProvider().getNavigator("test").createDestination();
            destination.setId(id);
            graph.addDestination(destination);
        }
        // Action 1 leads from the title screen to the password screen. Navigating it leaves
        // title_screen beneath on the back stack, the destination the flow finally returns to.
        graph.findNode(R.id.title_screen).putAction(1, new NavAction(CREATE_PASSWORD));
        graph.findNode(CREATE_PASSWORD).putAction(R.id.action_createPasswordFragment_to_confirmPhoneNumberFragment, new NavAction(CONFIRM));
        graph.setStartDestination(R.id.title_screen);
        nav.setGraph(graph);
        nav.navigate(1);
        Navigation.setViewNavController(container, nav);

        // nanoTime % 10_000_000 keeps the number within seven digits after "+1555" and differs
        // from run to run.
        String phone = "+1555" + System.nanoTime() % 10_000_000;
        Bundle phoneArgs = new Bundle();
        phoneArgs.putString("phoneNumber", phone);
        show(new CreatePasswordFragment(), phoneArgs);
        ((EditText) host.findViewById(R.id.edit_text_password)).setText("short");
        host.findViewById(R.id.button_next).performClick();
        assertEquals("Password must at least 8 characters.", ((TextInputLayout) host.findViewById(R.id.textInputLayout)).getError().toString());

        ((EditText) host.findViewById(R.id.edit_text_password)).setText("long enough");
        host.findViewById(R.id.button_next).performClick();
        until(() -> nav.getCurrentDestination().getId() == CONFIRM);
        // The arguments that navigation gave the confirm destination carry the password. They
        // become the code screen's arguments, as a real navigation would pass them.
        Bundle codeArgs = nav.getBackStackEntry(CONFIRM).getArguments();
        assertEquals("long enough", codeArgs.getString("password"));

        show(new ConfirmPhoneNumberFragment(), codeArgs);
        String firstCode = lastCode();
        // The wrong code only has to differ from the real one. "111111" is used if the real code
        // is "000000", and "000000" otherwise.
        String wrong = firstCode.equals("000000") ? "111111" : "000000";
        ((EditText) host.findViewById(R.id.edit_text_verification_code)).setText(wrong);
        host.findViewById(R.id.button_next).performClick();
        TextInputLayout codeLayout = host.findViewById(R.id.textInputLayout);
        until(() -> codeLayout.getError() != null);
        assertEquals("Invalid Verification Code", codeLayout.getError().toString());

        // The count is taken before the resend, so the wait below looks for exactly one new SMS
        // entry.
        int sent = ShadowLog.getLogsForTag("CognitoSms").size();
        host.findViewById(R.id.button_resend_verification).performClick();
        until(() -> ShadowLog.getLogsForTag("CognitoSms").size() == sent + 1);

        ((EditText) host.findViewById(R.id.edit_text_verification_code)).setText(lastCode());
        host.findViewById(R.id.button_next).performClick();
        until(() -> nav.getCurrentDestination().getId() == R.id.title_screen);
        assertTrue(AWSMobileClient.getInstance().isSignedIn());
    }
}
