/*
 * Drives the screen where a new phone-number account is confirmed with an SMS code and then signed
 * in. onViewCreated reads the phone number and password from the navigation arguments and wires
 * the Next button to SignInClickListener. That listener confirms the sign-up, and its callback
 * chain comes back through signInFromClick to sign in with the same credentials. A second listener
 * asks for the code to be sent again. Results from the AWS client are moved onto the UI thread
 * before any view or toast work.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import timber.log.Timber;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvivik.android.R;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.HashMap;


public final class ConfirmPhoneNumberFragment extends Fragment {
    /**
     * Only ever cleared, in clearViewCache; nothing in this class fills it.
     */
    private HashMap viewCache;

    /**
     * Static bridge used by RetrySignInRunnable to reach the private signIn once confirmSignUp has
     * succeeded.
     */
    public static final void signInFromClick(ConfirmPhoneNumberFragment fragment, String phoneNumber, String password, View view) {
        fragment.signIn(phoneNumber, password, view);
    }

    private final void signIn(final String phoneNumber, String password, final View view) {
        // Sends the password together with the phone number used as the username; null means no
        // extra client metadata is passed. The result is delivered to the callback below.
        AWSMobileClient.getInstance().signIn(phoneNumber, password, null, new Callback<SignInResult>() {
            @Override
            public void onError(Exception e) {
                // Toast length 1 is Toast.LENGTH_LONG.
                Toast.makeText(ConfirmPhoneNumberFragment.this.getContext(), "Error Signing In", 1).show();
                Timber.e(e, "Sign-in error", new Object[0]);
            }

            @Override
            public void onResult(final SignInResult signInResult) {
                // The sign-in state is handled on the UI thread because the DONE branch uses the
                // navigation controller.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Timber.d("Sign-in callback state: %s", signInResult.getSignInState());
                        SignInState state = signInResult.getSignInState();
                        if (state != null) {
                            switch (state) {
                                case DONE:
                                    // After a completed sign-in, the back stack is popped to the
                                    // title screen, which is kept (inclusive false), so the
                                    // sign-up screens are removed.
                                    Navigation.findNavController(view).popBackStack(R.id.title_screen, false);
                                    return;
                                // The SMS_MFA and NEW_PASSWORD_REQUIRED states are only logged;
                                // the user stays on this screen.
                                case SMS_MFA:
                                    Timber.d("Sign-in Callback: Please confirm sign-in with SMS.", new Object[0]);
                                    return;
                                case NEW_PASSWORD_REQUIRED:
                                    Timber.d("Sign-in Callback: Please confirm sign-in with new password.", new Object[0]);
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Reached for any other state or a null state.
                        Timber.d("Sign-in Callback: Unsupported sign-in confirmation: %s", signInResult.getSignInState());
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_phone_number, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditProfileViewModel viewModel = new ViewModelProvider(requireActivity()).get(EditProfileViewModel.class);
        Button button = (Button) view.findViewById(R.id.button_next);
        TextInputEditText codeInput = (TextInputEditText) view.findViewById(R.id.edit_text_verification_code);
        TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.textInputLayout);
        TextView resendButton = (TextView) view.findViewById(R.id.button_resend_verification);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Makes the window resize when the keyboard opens, so the code field and buttons
                // stay visible.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        // requireArguments throws if the fragment was opened without arguments.
        ConfirmPhoneNumberFragmentArgs args = ConfirmPhoneNumberFragmentArgs.fromBundle(requireArguments());
        final String phoneNumber = args.getPhoneNumber();
        String password = args.getPassword();
        // The listener keeps the fragment, the view model, the inputs and the credentials so that
        // later callbacks can show errors and retry sign-in without looking up the views again.
        button.setOnClickListener(new SignInClickListener(this, viewModel, phoneNumber, codeInput, layout, password, view));
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Asks for a new verification code for the same phone number.
                AWSMobileClient.getInstance().resendSignUp(phoneNumber, new Callback<SignUpResult>() {
                    @Override
                    public void onError(Exception e) {
                        Timber.e(e);
                        // Only the rate-limit error is shown to the user; any other failure is
                        // only logged.
                        if (e instanceof LimitExceededException) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    Toast.makeText(ConfirmPhoneNumberFragment.this.getContext(),
                                            "Limit exceeded, try again later.", 1).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onResult(SignUpResult signUpResult) {
                        // Logs where the new code went, using the delivery medium and destination
                        // from the result.
                        UserCodeDeliveryDetails details = signUpResult.getUserCodeDeliveryDetails();
                        Timber.i("A verification code has been sent via " + details.getDeliveryMedium() + " at " + details.getDestination());
                    }
                });
            }
        });
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
