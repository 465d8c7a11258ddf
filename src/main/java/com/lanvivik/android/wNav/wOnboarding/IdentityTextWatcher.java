/*
 * Writes every text change of the field it is attached to into the view model's bio LiveData as a
 * String. The before- and after-change callbacks only check their argument. Because setValue must
 * run on the main thread, this relies on TextWatcher callbacks arriving there. Each keystroke
 * therefore re-triggers any bio observers, such as ButtonEnabledObserver.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.lanvivik.android.viewmodel.EditProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityTextWatcher implements TextWatcher {
    final EditProfileViewModel onboardingViewModel;

    IdentityTextWatcher(EditProfileViewModel onboardingViewModel) {
        this.onboardingViewModel = onboardingViewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        MutableLiveData<String> genderIdentity = this.onboardingViewModel.bio;
        Intrinsics.checkNotNullExpressionValue(genderIdentity, "onboardingViewModel.genderIdentity");
        genderIdentity.setValue(s.toString());
    }
}
