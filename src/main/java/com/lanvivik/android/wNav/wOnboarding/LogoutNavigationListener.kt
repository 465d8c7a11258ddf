/*
 * Opens the logout dialog on click, using the view given at construction rather than the clicked
 * view.
 */
package com.lanvivik.android.wNav.wOnboarding

import android.view.View
import androidx.navigation.Navigation
import com.lanvivik.android.R

/**
 * Holds the view so it can find the nav controller for the logout dialog, whichever view was
 * clicked.
 */
internal class LogoutNavigationListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigation.findNavController(view).navigate(R.id.dialog_logout)
    }
}
