/*
 * Collects a password for a new account, checks its length, and starts the AWS sign-up with the
 * phone number passed in from the previous screen. SignUpCallback receives the outcome and moves
 * on to the confirmation screen, carrying the phone number and password in a Bundle.
 */
package com.lanvivik.android.wNav.wCreateAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvivik.android.R;

import java.util.HashMap;

public class CreatePasswordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextInputLayout inputLayout = view.findViewById(R.id.textInputLayout);
        final EditText passwordField = view.findViewById(R.id.edit_text_password);
        CreatePasswordFragmentArgs args = CreatePasswordFragmentArgs.fromBundle(getArguments());
        final String phoneNumber = args.getPhoneNumber();

        Button button = view.findViewById(R.id.button_next);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValid = true;

                String password = passwordField.getText().toString();

                // Accepted lengths are 8 to 127 characters. For example, 7 characters shows the
                // "at least" error, 128 shows the "less than" error, and 8 clears any error and
                // signs up.
                if (password.length() < 8){
                    isValid = false;
                    inputLayout.setError("Password must at least 8 characters.");
                } else if (password.length() > 127){
                    isValid = false;
                    inputLayout.setError("Password must be less than 128 characters.");
                } else {
                    // Clears an error left over from an earlier invalid try.
                    inputLayout.setError(null);
                }

                if (isValid){
                    signUp(phoneNumber, password, view);
                }
            }
        });

    }

    private void signUp(String phoneNumber, String password, View view){
        // This Bundle becomes the navigation arguments of the confirmation screen, whether sign-up
        // succeeds or the user already exists.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("password", password);

        HashMap<String, String> attributes = new HashMap<>();
        // No user attributes are sent; the phone number is the username.
        AWSMobileClient.getInstance().signUp(phoneNumber, password, attributes, null, new SignUpCallback(this, view, bundle));

    }


}
