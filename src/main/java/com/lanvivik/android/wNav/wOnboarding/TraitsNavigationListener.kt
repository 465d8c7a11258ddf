/*
 * Stateless singleton click handler that moves from the photo upload screen to the traits screen.
 */
package com.lanvivik.android.wNav.wOnboarding

import android.view.View
import androidx.navigation.Navigation
import com.lanvivik.android.R

internal object TraitsNavigationListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Resolves the nav controller from the clicked view, so one shared instance serves any
        // button.
        Navigation.findNavController(v).navigate(R.id.action_uploadPhotosFragment_to_traitsFragment)
    }
}
