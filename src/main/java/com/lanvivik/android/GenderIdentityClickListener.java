/*
 * Stateless click listener, shared through INSTANCE, that passes the gender-identity editor action
 * id to the nav controller found from the clicked view.
 */
package com.lanvivik.android;

import android.view.View;

import androidx.navigation.Navigation;

final class GenderIdentityClickListener implements View.OnClickListener {
    public static final GenderIdentityClickListener INSTANCE = new GenderIdentityClickListener();

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(it).l(R.id.action_genderListFragment_to_editGenderIdentityFragment);
    }
}
