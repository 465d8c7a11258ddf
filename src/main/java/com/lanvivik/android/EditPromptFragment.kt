/*
 * Lets the user edit the body of one profile prompt that is held in the activity-scoped
 * UserPhotosViewModel. onViewCreated reads the prompt index from the navigation arguments, fills
 * the title and body views from userSnapshot, and focuses the body with the soft keyboard. Saving
 * from the toolbar menu builds a new ProfilePrompt from the shown title and the edited body, and
 * writes it into the profile's prompt list at promptIndex. It then passes a SUCCESS Result
 * wrapping that profile to userSnapshot.p and navigates away.
 */
package com.lanvivik.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.lanvivik.android.model2.ProfilePrompt
import com.lanvivik.android.model2.Result
import com.lanvivik.android.util.AppUtils
import com.lanvivik.android.viewmodel.UserPhotosViewModel
import com.lanvivik.android.wNav.wOnboarding.EditPromptFragmentArgs

class EditPromptFragment : Fragment() {
    /**
     * Position of the prompt in profilePrompts, set only from the navigation arguments in
     * onViewCreated and reused by the save handler.
     */
    var promptIndex: Int = 0
        private set
    lateinit var myViewModel: UserPhotosViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_prompt, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to the activity makes this the same view model instance that other
        // fragments of the activity use, so edits made here are visible to them.
        myViewModel = ViewModelProvider(requireActivity()).get(UserPhotosViewModel::class.java)

        // setupToolbar looks the toolbar up through view, which is non-null here because
        // onCreateView has already returned the inflated layout.
        setupToolbar()
        // When the fragment has no arguments, an empty Bundle is parsed instead of a null one.
        val editPromptFragmentArgs = arguments?.let { EditPromptFragmentArgs.fromBundle(it) } ?: EditPromptFragmentArgs.fromBundle(Bundle())
        promptIndex = editPromptFragmentArgs.promptIndex
        // getOrNull means a missing profile, a null list or an index past the end leaves the title
        // empty instead of throwing.
        requireView().findViewById<TextView>(ViewIds.title).text = myViewModel.userSnapshot.value?.data?.profilePrompts?.getOrNull(promptIndex)?.title

        requireView().findViewById<EditText>(ViewIds.body).setText(myViewModel.userSnapshot.value?.data?.profilePrompts?.getOrNull(promptIndex)?.body)
        val editText: EditText = requireView().findViewById(ViewIds.body)
        showKeyboard(editText)

    }


    fun setupToolbar()
    {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar?.findViewById<TextView>(R.id.fragment_title)
        toolbar?.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px)
        toolbarTitle?.text = "Edit Prompt"
        toolbar?.setNavigationOnClickListener {
            AppUtils.hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
        toolbar?.inflateMenu(R.menu.menu_save)
        val nav_toolbar = toolbar
        toolbar?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.save_menu) {
                    // The title is read back from the TextView rather than the stored prompt, so
                    // the saved title is whatever onViewCreated displayed.
                    val updatedProfilePrompt = ProfilePrompt(requireView().findViewById<TextView>(ViewIds.title).text as String,requireView().findViewById<EditText>(
                        ViewIds.body).text.toString())
                    val userProfile = myViewModel.userSnapshot.value?.data
                    // set replaces the element at promptIndex in place; when the profile or its
                    // list is null, the replacement is skipped but the Result is still passed on.
                    userProfile?.profilePrompts?.set(promptIndex, updatedProfilePrompt)
                    myViewModel.userSnapshot.p(Result(userProfile, Result.ResultState.SUCCESS))
                    // nav_toolbar is the same toolbar captured before this listener, and the
                    // assertion holds because the listener is registered only through toolbar?,
                    // that is, when toolbar was non-null.
                    Navigation.findNavController(nav_toolbar!!).navigate(R.id.action_editPromptFragment2_to_editProfile)
                    return true
                }
                // Returning false leaves other menu items unhandled.
                return false
            }
        })
    }

    fun showKeyboard(view: View) {
        // Focus comes first so that the view is the input target when the keyboard is requested.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this a non-forced request to show the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
