/*
 * Click handler for the Male choice. It reads the Result from the view model's getMe() LiveData,
 * sets the profile's gender identity to "" so the identity row no longer wins, and sets the gender
 * to Male. Both edits happen in place and are skipped when the Result or its profile is null. That
 * Result, possibly null, is then passed to profile through p.
 */
package com.lanvivik.android;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

final class MaleGenderClickListener implements View.OnClickListener {
    final UserPhotosViewModel viewModel;

    MaleGenderClickListener(final UserPhotosViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View it) {
        LiveData<Result<UserProfile>> me = viewModel.getMe();
        Result<UserProfile> value = me.f();
        if (value != null) {
            UserProfile data = value.getData();
            if (data != null) {
                data.setGenderIdentity("");
            }
        }
        if (value != null) {
            UserProfile data2 = value.getData();
            if (data2 != null) {
                data2.setGender(Gender.Male);
            }
        }
        viewModel.profile.p(value);
    }
}
