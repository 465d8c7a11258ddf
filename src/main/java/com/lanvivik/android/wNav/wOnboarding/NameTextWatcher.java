/*
 * Text watcher that copies the field's full text into the EditProfileViewModel on every change; it
 * ignores the before and after callbacks.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.lanvivik.android.viewmodel.EditProfileViewModel;

public final class NameTextWatcher implements TextWatcher {

    final EditProfileViewModel viewModel;

    NameTextWatcher(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {
        // The whole current text is sent each time, not only the changed range given by the index
        // arguments.
        this.viewModel.setName(charSequence.toString());
    }
}
