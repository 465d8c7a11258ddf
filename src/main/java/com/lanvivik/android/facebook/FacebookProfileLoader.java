/*
 * Fetches the current user's Graph API "/me/" data and hands the result to a ValueListener as a
 * UserProfile. Without a token, or when b() on the response is non-null (that branch logs through
 * Timber.e), the listener gets an empty UserProfile. Otherwise the callback copies id, first name,
 * email, gender and birthday out of the JSON. The requested field list is attached as a "fields"
 * parameter before k() is called on the request.
 */
package com.lanvivik.android.facebook;

import timber.log.Timber;
import android.os.Bundle;

import com.amazonaws.util.DateUtils;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.Gender;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class FacebookProfileLoader {
    public void loadProfile(final ValueListener<UserProfile> callback) {
        AccessToken token = AccessToken.c();

        // No token means no request is built, yet the listener still receives a profile, so
        // callers handle a single result type.
        if (token == null) {
            callback.onValue(new UserProfile());
            return;
        }


        GraphRequest request = GraphRequest.newGraphPathRequest(
                token,
                "/me/",
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        if (response.b() == null) {
                            JSONObject object = response.c();
                            // JSONObject.opt returns null for a missing key, so an absent field
                            // reaches the setters as null instead of throwing.
                            String id = (String) object.opt("id");
                            String firstName = (String) object.opt("first_name");
                            String gender = (String) object.opt("gender");
                            String birthday = (String) object.opt("birthday");
                            String email = (String) object.opt("email");

                            UserProfile profile = new UserProfile();
                            profile.setName(firstName);
                            profile.setSignUpUsername(id);
                            profile.setSignUpEmail(email);

                            // Any value other than "male", for example "custom", maps to Female; a
                            // missing gender leaves the profile's default untouched.
                            if (gender != null)
                                profile.setGender(gender.equals("male")? Gender.Male : Gender.Female);
                            if (birthday != null) {
                                // Parsed as US month/day/year, so "07/04/1990" becomes July 4 1990
                                // in the device time zone; a value without a year such as "07/04"
                                // throws ParseException, which is only printed, and the profile is
                                // still delivered without a birthday.
                                try {
                                    profile.setBirthday(
                                            DateUtils.d(
                                                    new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(birthday) ));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            callback.onValue(profile);
                        } else {
                            Timber.e(response.b().e().toString());
                            callback.onValue(new UserProfile());
                        }
                    }
                });


        // The Graph API returns only a small default set of /me fields unless they are named here,
        // so first_name, gender, birthday and email depend on this list.
        Bundle fields = new Bundle();
        fields.putString("fields", "id,email,first_name,gender,birthday,picture.width(1080),hometown");
        request.setParameters(fields);

        request.k();
    }
}
