/*
 * Handles the Next button on the confirmation screen. It stores the phone number (through
 * setSchool) and the phone-number login type in the shared view model, then confirms the sign-up
 * with the entered code. It also holds every reference that the callback and runnables need later.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.view.View;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvivik.android.model.LoginMethod;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

final class SignInClickListener implements View.OnClickListener {
    final ConfirmPhoneNumberFragment fragment;
    final EditProfileViewModel viewModel;
    final String phoneNumber;
    final TextInputEditText codeInput;
    final TextInputLayout layout;
    final String password;
    final View view;

    SignInClickListener(ConfirmPhoneNumberFragment fragment,
            EditProfileViewModel viewModel,
            String phoneNumber,
            TextInputEditText codeInput,
            TextInputLayout layout,
            String password,
            View view) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
        this.codeInput = codeInput;
        this.layout = layout;
        this.password = password;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        viewModel.setSchool(phoneNumber);
        viewModel.setLoginType(LoginMethod.phoneNumber);

        // The code field may hold null, and String.valueOf then turns it into the text "null".
        // SignInCallback reports the result back through this listener.
        AWSMobileClient.getInstance().confirmSignUp(phoneNumber, String.valueOf(codeInput.getText()), new SignInCallback(this));
    }
}
