package com.lanvivik.android.wNav.wOnboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.lanvivik.android.R
import com.lanvivik.android.model2.ProfilePrompt
import com.lanvivik.android.util.AppUtils
import com.lanvivik.android.viewmodel.EditProfileViewModel
import kotlinx.android.synthetic.main.fragment_edit_prompt.*

class EditPromptFragment : Fragment() {

    var promptIndex = 0
    lateinit var onboardingViewModel: EditProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_prompt, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel = ViewModelProvider(requireActivity())[EditProfileViewModel::class.java]
        setupToolbar()
        // With no arguments an empty Bundle is passed, so fromBundle decides what happens when
        // promptIndex is missing.
        val bundle = arguments ?: Bundle()
        val args = EditPromptFragmentArgs.fromBundle(bundle)
        promptIndex = args.promptIndex
        // A missing prompt list leaves the title and body empty; an index beyond the list's end
        // throws.
        title.text = onboardingViewModel.profilePrompts.value?.get(promptIndex)?.title
        body.setText(onboardingViewModel.profilePrompts.value?.get(promptIndex)?.body)
        showKeyboard(body)
    }

    fun setupToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            val fragmentTitle = toolbar.findViewById<TextView>(R.id.fragment_title)
            toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px)
            fragmentTitle.text = "Edit Prompt"
            toolbar.setNavigationOnClickListener {
                // The keyboard opened in onViewCreated is hidden before leaving this screen.
                AppUtils.hideKeyboard(requireActivity())
                requireActivity().onBackPressed()
            }
            toolbar.inflateMenu(R.menu.menu_save)
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.save_menu -> {
                        // The title is cast to String; a TextView holding other CharSequence text
                        // would throw here.
                        val promptTitle = title.text as String
                        val promptBody = body.text.toString()
                        val profilePrompt = ProfilePrompt(promptTitle, promptBody)
                        // The shared activity-scoped list is changed in place, so the prompts
                        // screen sees the edit without a new value being posted.
                        onboardingViewModel.profilePrompts.value?.set(promptIndex, profilePrompt)
                        Navigation.findNavController(toolbar).navigate(R.id.action_editPromptFragment_to_profilePromptsFragment)
                        return@setOnMenuItemClickListener true
                    }
                    else -> {
                        return@setOnMenuItemClickListener false
                    }
                }
            }
        }
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request, and the system may decline to show the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
