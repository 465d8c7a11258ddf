/*
 * Lets the user edit their profile: a photo grid, free-text fields, a prompt list and a column of
 * quick-bit rows, all bound to one UserProfile that comes from an activity-scoped
 * UserPhotosViewModel. onViewCreated calls initViews, which wires the views and then registers
 * UserSnapshotObserver on userSnapshot. Each SUCCESS result replaces the profile field and refills
 * every view. The text watchers and prompt edits change that same object in place, and the
 * quick-bit, prompt and photo actions republish it or pass action ids on to q_2. On back, once a
 * profile has loaded, the edited object is handed to updateProfile, and a photo uri passed in the
 * arguments is added and uploaded on the first successful snapshot.
 */
package com.lanvivik.android.editProfilePage

import timber.log.Timber
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.q_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvivik.android.R
import com.lanvivik.android.ViewIds
import com.lanvivik.android.ViewPhotoView
import com.lanvivik.android.model2.Photo
import com.lanvivik.android.model2.ProfilePrompt
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.Result.ResultState
import com.lanvivik.android.model2.UserProfile
import com.lanvivik.android.model2.ValueListener
import com.lanvivik.android.util.AppUtils
import com.lanvivik.android.viewmodel.UserPhotosViewModel
import com.lanvivik.android.wNav.wOnboarding.AddProfilePromptsView
import java.io.File

/**
 * Acts as the click listener for every quick-bit, gender and traits row, so onClick tells the rows
 * apart by view id.
 */
class EditProfileFragment : Fragment(), View.OnClickListener {

    /**
     * Filled in initViews; each is null until onViewCreated has run, which is why the watchers and
     * onSuccess use safe calls on them.
     */
    private var jobTitleInput: TextInputEditText? = null
    private var employerInput: TextInputEditText? = null
    private var educationInput: TextInputEditText? = null
    private var bioInput: TextInputEditText? = null
    private var rootView: View? = null
    /**
     * Set in initViews when the arguments carry a uri with a path. It is cleared on the first
     * successful snapshot, so the picked photo is added and uploaded only once even though
     * userSnapshot can emit many times.
     */
    private var shouldLoadPhotoUri = false
    /**
     * Obtained with requireActivity() as owner, so the same instance and its userSnapshot are
     * shared with any other fragment of the activity that asks for UserPhotosViewModel.
     */
    private lateinit var viewModel: UserPhotosViewModel
    /**
     * Becomes true only in onSuccess; saveProfileIfLoaded checks it so that edits made before any
     * profile arrived are never sent.
     */
    private var hasProfile = false
    private var photoView: ViewPhotoView? = null
    /**
     * Created in initViews. onPhotoMoved and onSuccess dereference it with !!, so neither may run
     * before initViews.
     */
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Holds the last profile delivered by userSnapshot. The text watchers and onPromptEmptyClick
     * mutate this object in place, and it is what updateProfile receives on back.
     */
    private var profile: UserProfile? = null

    /**
     * All of these are assigned in setupQuickBitLabels; onSuccess reads them, so the observer must
     * not fire before that method has run.
     */
    private lateinit var height_text_current_item: TextView
    private lateinit var exercise_text_current_item: TextView
    private lateinit var mbti_text_current_item: TextView
    private lateinit var star_sign_text_current_item: TextView
    private lateinit var vaccine_text_current_item: TextView
    private lateinit var education_level_text_current_item: TextView
    private lateinit var pets_text_current_item: TextView
    private lateinit var drinking_text_current_item: TextView
    private lateinit var smoking_text_current_item: TextView
    private lateinit var cannabis_text_current_item: TextView
    private lateinit var voting_text_current_item: TextView
    private lateinit var intent_text_current_item: TextView
    private lateinit var politics_text_current_item: TextView
    private lateinit var religion_text_current_item: TextView
    private lateinit var kids_text_current_item: TextView
    /**
     * Nullable rather than lateinit, so onSuccess writes to them through safe calls.
     */
    private var genderText: TextView? = null
    private var traitsText: TextView? = null

    /**
     * Receives the photo grid's events: adding and clicking go through the root view, while moves
     * and removals go to the view model by slot index.
     */
    private val photoListener = object: PhotoActionListener {

        override fun onAddClicked() {
            rootView?.let {
                q_2.a(it).l(R.id.action_editProfile_to_select_source)
            }
        }

        // Builds the identity order 0..maxCount-1 and moves one entry. For example, with maxCount
        // 4, moving 0 to 2 gives [0,1,2,3], then [1,2,3] after the removal, then [1,2,0,3] after
        // the insert. fromPosition must be below maxCount and toPosition no greater than
        // maxCount-1, or ArrayList throws.
        override fun onPhotoMoved(fromPosition: Int, toPosition: Int) {
            val positions = ArrayList<Int>()
            for (i in 0 until photoAdapter!!.maxCount) {
                positions.add(i)
            }
            positions.add(toPosition, positions.removeAt(fromPosition))
            viewModel.orderPhotos(positions)
        }

        override fun onPhotoRemoved(position: Int) {
            viewModel.removePhoto(position)
        }

        // Shows nothing until onViewCreated has stored rootView.
        override fun onPhotoClicked(data: PhotoActionListener.PhotoSelection) {
            rootView?.let {
                photoView?.showWithData(data)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(contentView: View) {
        viewModel = ViewModelProvider(requireActivity()).get(UserPhotosViewModel::class.java)

        // additionView is the uri of a photo to add on arrival. It may be null, and onDestroyView
        // swaps the arguments for an empty Bundle.
        val args: EditProfileFragmentArgs = EditProfileFragmentArgs.fromBundle(requireArguments())
        val photoUri = args.additionView
        val toolbar: Toolbar = contentView.findViewById(R.id.toolbar)

        val title: TextView = toolbar.findViewById(R.id.fragment_title)

        // Hides the keyboard, then calls the activity's onBackPressed, which goes through the
        // OnBackPressedDispatcher and so reaches the callback registered at the end of this
        // method.
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppUtils.hideKeyboard(requireActivity())
                requireActivity().onBackPressed()
            }
        }) //set back button functionality

        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px) //assign back button icon
        title.text = getString(R.string.edit_profile_title)
        val cl1 = contentView.findViewById<View>(R.id.job_title_frame)
        val cl2 = contentView.findViewById<View>(R.id.employer_frame)
        val cl3 = contentView.findViewById<View>(R.id.education_frame)

        jobTitleInput = cl1.findViewById(R.id.textInputEditText)
        employerInput = cl2.findViewById(R.id.textInputEditText)
        educationInput = cl3.findViewById(R.id.textInputEditText)
        bioInput = contentView.findViewById(R.id.bio_edit_text)
        // The three frames reuse one layout, so their inner views share R.id.textInputEditText and
        // R.id.textInputLayout. Fresh ids keep the fields distinct within the hierarchy, because
        // duplicate ids make Android's saved view state of the fields collide.
        jobTitleInput!!.id = View.generateViewId()
        employerInput!!.id = View.generateViewId()
        educationInput!!.id = View.generateViewId()

        val labelView: TextView = contentView.findViewById(R.id.bio_label)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler_view_photo_profile)
        val il1 = cl1.findViewById<TextInputLayout>(R.id.textInputLayout)
        val il2 = cl2.findViewById<TextInputLayout>(R.id.textInputLayout)
        val il3 = cl3.findViewById<TextInputLayout>(R.id.textInputLayout)

        il1.id = View.generateViewId()
        il2.id = View.generateViewId()
        il3.id = View.generateViewId()
        il1.hint = getString(R.string.hint_job_title)
        il2.hint = getString(R.string.hint_employer)
        il3.hint = getString(R.string.hint_education)

        // These must come before the observer is registered below. setupQuickBitLabels assigns the
        // lateinit TextViews that onSuccess writes, and the watchers have to exist before
        // onSuccess calls setText.
        setupQuickBitLabels(contentView)
        addInputListeners()
        setupPromptsView()

        // The grid has three columns, and ItemTouchHelper with PhotoTouchCallback lets the
        // adapter's items be dragged, with the drags reported through photoListener.
        photoAdapter = PhotoAdapter(photoListener)
        recyclerView.adapter = photoAdapter
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val touchCallback = PhotoTouchCallback(photoAdapter!!)
        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(recyclerView)
        // Only a uri whose getPath() is non-null arms the one-time upload; the uri itself is
        // handed to UserSnapshotObserver.
        if (photoUri != null && photoUri.getPath() != null) {
            shouldLoadPhotoUri = true
        }

        requireView().findViewById<TextInputEditText>(ViewIds.res_id_edit_text_bio).setOnTouchListener (object : View.OnTouchListener {
            // lets the multiline bio field scroll inside the scrolling parent
            override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
                if (requireView().findViewById<TextInputEditText>(ViewIds.res_id_edit_text_bio).hasFocus()) {
                    // While the field has focus, the parent is asked not to intercept, so vertical
                    // drags scroll the text rather than the page.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    when (motionEvent.getAction() and MotionEvent.ACTION_MASK) {
                        // A scroll action hands interception back to the parent and consumes the
                        // event. Every other case returns false so the edit text still gets its
                        // normal touch handling.
                        MotionEvent.ACTION_SCROLL -> {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                    }
                    return false
                }
                return false
            }
        })

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a new
        // one is added for each new view.
        viewModel.userSnapshot.observe(viewLifecycleOwner, UserSnapshotObserver(labelView, photoUri))

        // Hands the child fragment manager to the container; the back callback below consults the
        // same manager.
        val containerView = contentView.findViewById<EditProfileContainer>(R.id.edit_profile_container)
        containerView.setFragmentManager(childFragmentManager)

        // When childFragmentManager.m0() is above zero, it calls X0 on it and stays here.
        // Otherwise it saves the loaded profile, then passes the main action id to q_2.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.m0() > 0) {
                    childFragmentManager.X0()
                } else {
                    // Runs before the action id is passed on, so updateProfile receives the
                    // profile with the text edits already written into it.
                    saveProfileIfLoaded()
                    q_2.a(contentView).l(R.id.action_editProfile_to_main)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupQuickBitLabels(contentView: View) {
        photoView = contentView.findViewById(R.id.view_photo_view)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_height).findViewById<TextView>(R.id.text_category).setText("Height")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_exercise).findViewById<TextView>(R.id.text_category).setText(
            "Exercise"
        )
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_mbti).findViewById<TextView>(R.id.text_category).setText("MBTI")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_star_sign).findViewById<TextView>(R.id.text_category).setText("Star Sign")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_vaccine).findViewById<TextView>(R.id.text_category).setText("Vaccine")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_education_level).findViewById<TextView>(R.id.text_category).setText(
            "Education Level"
        )
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_pets).findViewById<TextView>(R.id.text_category).setText("Pets")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_drinking).findViewById<TextView>(R.id.text_category).setText("Drinking")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_smoking).findViewById<TextView>(R.id.text_category).setText("Smoking")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_cannabis).findViewById<TextView>(R.id.text_category).setText("Cannabis")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_voting).findViewById<TextView>(R.id.text_category).setText("Voting")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_intent).findViewById<TextView>(R.id.text_category).setText("Looking for")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_politics).findViewById<TextView>(R.id.text_category).setText("Politics")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_religion).findViewById<TextView>(R.id.text_category).setText("Religion")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_kids).findViewById<TextView>(R.id.text_category).setText("Kids")
        requireView().findViewById<View>(ViewIds.res_id_gender_container).findViewById<TextView>(R.id.text_category).setText("Gender")
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_traits_container).findViewById<TextView>(R.id.text_category).setText("Traits")


        requireView().findViewById<View>(ViewIds.res_id_quick_bit_height).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_straighten)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_exercise).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_fitness_center_black_48dp)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_mbti).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_thinking)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_star_sign).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_star_cluster)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_education_level).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_school)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_pets).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_pets)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_drinking).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_local_bar)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_smoking).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_smoking_rooms)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_cannabis).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_leaf_cannabis)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_voting).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_balot_vote)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_intent).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_search)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_politics).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_politics)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_religion).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_religion)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_kids).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_baby)
        requireView().findViewById<View>(ViewIds.res_id_gender_container).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_person)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_traits_container).findViewById<ImageView>(R.id.icon).setVisibility(View.GONE)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_vaccine).findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_vaccine)

        height_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_height).findViewById<TextView>(R.id.text_current_item)
        exercise_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_exercise).findViewById<TextView>(R.id.text_current_item)
        mbti_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_mbti).findViewById<TextView>(R.id.text_current_item)
        star_sign_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_star_sign).findViewById<TextView>(R.id.text_current_item)
        vaccine_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_vaccine).findViewById<TextView>(R.id.text_current_item)
        education_level_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_education_level).findViewById<TextView>(R.id.text_current_item)
        pets_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_pets).findViewById<TextView>(R.id.text_current_item)
        drinking_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_drinking).findViewById<TextView>(R.id.text_current_item)
        smoking_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_smoking).findViewById<TextView>(R.id.text_current_item)
        cannabis_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_cannabis).findViewById<TextView>(R.id.text_current_item)
        voting_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_voting).findViewById<TextView>(R.id.text_current_item)
        intent_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_intent).findViewById<TextView>(R.id.text_current_item)
        politics_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_politics).findViewById<TextView>(R.id.text_current_item)
        religion_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_religion).findViewById<TextView>(R.id.text_current_item)
        kids_text_current_item = requireView().findViewById<View>(ViewIds.res_id_quick_bit_kids).findViewById<TextView>(R.id.text_current_item)
        genderText = requireView().findViewById<View>(ViewIds.res_id_gender_container).findViewById<TextView>(R.id.text_current_item)
        traitsText = requireView().findViewById<View>(ViewIds.res_id_quick_bit_traits_container).findViewById<TextView>(R.id.text_current_item)


        requireView().findViewById<View>(ViewIds.res_id_quick_bit_height).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_exercise).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_mbti).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_star_sign).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_vaccine).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_education_level).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_pets).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_drinking).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_smoking).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_cannabis).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_voting).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_intent).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_politics).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_religion).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_kids).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_gender_container).setOnClickListener(this)
        requireView().findViewById<View>(ViewIds.res_id_quick_bit_traits_container).setOnClickListener(this)
    }

    /**
     * Both checks are needed: hasProfile records that onSuccess has run, and the null check guards
     * the !! on the field.
     */
    private fun saveProfileIfLoaded() {
        if (hasProfile && profile != null) {
            viewModel.updateProfile(profile!!)
        }
    }

    /**
     * Returns true when the call to androidx.core.content.a.a with the READ_EXTERNAL_STORAGE name
     * yields 0. Any other value passes the enable-storage action id through
     * NavHostFragment.t(this).l and returns false. onViewCreated ignores the result.
     */
    fun hasStoragePermission(): Boolean {
        return if (androidx.core.content.a.a(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            NavHostFragment.t(this).l(R.id.action_editProfile_to_enableStorage)
            false
        } else {
            true
        }
    }


    /**
     * Uses requireView(), so it may only run once the view exists; initViews calls it from
     * onViewCreated.
     */
    fun setupPromptsView() {
        val promptsView: AddProfilePromptsView = requireView().findViewById(ViewIds.res_id_profile_prompts_view)
        promptsView.setListener(object : AddProfilePromptsView.PromptListener {

            // The tapped position travels under the key "promptIndex" with the prompt-picker
            // action id.
            override fun onPromptClick(position: Int) {
                val bundle = Bundle()
                bundle.putInt("promptIndex", position)
                q_2.a(requireView().findViewById<AddProfilePromptsView>(ViewIds.res_id_profile_prompts_view))
                    .m(R.id.action_editProfile_to_promptPickerFragment2, bundle)
            }

            // Removes the prompt at the position only when the list exists and is longer than the
            // position. For example, with size 2, position 1 removes the second prompt, while
            // position 2 leaves the list unchanged.
            override fun onPromptEmptyClick(position: Int) {
                profile?.profilePrompts.let{
                    if ((it?.size ?: 0) > position && it != null) {
                        it.removeAt(position)
                    }
                    profile?.profilePrompts = it
                }
                // Republishing the edited profile as a SUCCESS result sends it back through
                // UserSnapshotObserver, which redraws the prompts view from the shortened list.
                profile?.let {
                    val result = Result<UserProfile>(it, ResultState.SUCCESS)
                    viewModel.userSnapshot.p(result)
                }
            }
        })
    }

    /**
     * Each watcher copies its field's text into the matching property of profile. Nothing is saved
     * here; the values travel when the back callback calls updateProfile.
     */
    fun addInputListeners(){

        bioInput?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The comparison skips writes when onSuccess fills the field with the value
                // profile already holds. If profile is null, the safe call makes the assignment do
                // nothing.
                if (profile?.bioText != s.toString()) {
                    profile?.bioText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        educationInput?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (profile?.education != s.toString()) {
                    profile?.education = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        jobTitleInput?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (profile?.jobTitle != s.toString()) {
                    profile?.jobTitle = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        employerInput?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (profile?.employer != s.toString()) {
                    profile?.employer = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Republishes the in-memory profile first, so the edits made so far are present in the shared
     * userSnapshot when the picker action runs. The when block then chooses a contentType label
     * from the row's id.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        // With no profile loaded yet, nothing is republished, but the click still proceeds.
        profile?.let {
            val result = Result<UserProfile>(it, ResultState.SUCCESS)
            viewModel.userSnapshot.p(result)
        }
        when (v.id) {
            R.id.quick_bit_height -> { bundle.putString("contentType", "Height") }
            R.id.quick_bit_exercise -> { bundle.putString("contentType", "Exercise") }
            R.id.quick_bit_mbti -> { bundle.putString("contentType", "MBTI") }
            R.id.quick_bit_star_sign -> { bundle.putString("contentType", "Star Sign") }
            R.id.quick_bit_vaccine -> { bundle.putString("contentType", "Vaccination Status") }
            R.id.quick_bit_education_level -> { bundle.putString("contentType", "Education Level") }
            R.id.quick_bit_pets -> { bundle.putString("contentType", "Pets") }
            R.id.quick_bit_drinking -> { bundle.putString("contentType", "Drinking") }
            R.id.quick_bit_smoking -> { bundle.putString("contentType", "Smoking") }
            R.id.quick_bit_cannabis -> { bundle.putString("contentType", "Cannabis") }
            R.id.quick_bit_voting -> { bundle.putString("contentType", "Voting") }
            R.id.quick_bit_intent -> { bundle.putString("contentType", "Intent") }
            R.id.quick_bit_politics -> { bundle.putString("contentType", "Politics") }
            R.id.quick_bit_religion -> { bundle.putString("contentType", "Religion") }
            R.id.quick_bit_kids -> { bundle.putString("contentType", "Kids") }
            // Gender and traits rows use their own action ids and return early. Gender gets the
            // empty bundle, traits gets none.
            R.id.gender_container -> {
                q_2.a(v).m(R.id.action_editProfile_to_genderListFragment, bundle)
                return
            }
            R.id.traits_container -> {
                q_2.a(v).l(R.id.action_editProfile_to_selectTraitsFragment)
                return

            }

            else -> return

        }
        // Reached only by the fifteen quick-bit ids; an id matching none of the listed R.id values
        // returns above without passing anything on.
        q_2.a(v).m(R.id.action_editProfile_to_listPickerFragment, bundle)
    }
    /**
     * Passes false for attachToRoot because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Swapping in an empty Bundle means a later view creation no longer reads the photo uri,
        // so the same photo is not added again.
        if (arguments != null ) {
            arguments = Bundle()
        }
        Timber.d("onDestroyView")
    }

    /**
     * rootView is stored before initViews, and photoListener's add and click handlers depend on
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any view wiring; when it returns false, it has already passed the
        // enable-storage action id on.
        hasStoragePermission()
        rootView = view
        initViews(view)
    }

    /**
     * Holds the bio label and the incoming photo uri from initViews. As an inner class, it reads
     * and writes the fragment's fields directly.
     */
    internal inner class UserSnapshotObserver(private val bioLabel: TextView,
                                              private val uri: Uri?) : Observer<Result<UserProfile>> {

        /**
         * INVALID and ERROR both go to the toast path, SUCCESS requires non-null data because of
         * the !!, and any other state is ignored.
         */
        override fun onChanged(result: Result<UserProfile>) {

            Timber.d("GOT USER %s, %s", result.data, result.state)
            when (result.state) {
                ResultState.INVALID, ResultState.ERROR -> {
                    return onError(result.errorMessage)
                }
                ResultState.SUCCESS -> return onSuccess(result.data!!)
                else -> {}
            }
        }

        /**
         * Starts from the network error string and refines it only when a message exists. The
         * match is on the lowercased text, so "Rate Limit" and "rate limit" both hit the first
         * branch.
         */
        private fun onError(message: String?) {
            var formattedMessage: String? = getString(R.string.error_message_network)
            // A null message keeps the network string. A non-null message matching neither phrase
            // is logged and replaced by the generic upload error.
            if (message != null) {
                val loweredMessage = message.toLowerCase()
                when {
                    loweredMessage.contains("rate limit") -> {
                        formattedMessage = "Rate limit exceeded, please try again later."
                    }
                    loweredMessage.contains("inappropriate content") -> {
                        formattedMessage = "Inappropriate content detected please make sure your content follows our policy guidelines."
                    }
                    else -> {
                        Timber.e("Unknown error uploading photo %s", loweredMessage)
                        formattedMessage = "Ooops, an error occurred uploading your image. Try again later."
                    }
                }
            }
            // Uses the fragment's context, which is null once the fragment is detached.
            Toast.makeText(context, formattedMessage, Toast.LENGTH_SHORT).show()
        }

        /**
         * Stores the profile before setText calls the watchers, so their comparisons see equal
         * values and skip the writes. After that it refills the text, gender, photos, prompts,
         * quick bits and traits, and finally handles a pending photo.
         */
        private fun onSuccess(userProfile: UserProfile) {
            profile = userProfile
            bioLabel.text = String.format(getString(R.string.format_about), userProfile.getName())
            requireView().findViewById<TextInputEditText>(ViewIds.res_id_edit_text_bio).setText(userProfile.bioText)
            jobTitleInput?.setText(userProfile.jobTitle)
            employerInput?.setText(userProfile.employer)
            educationInput?.setText(userProfile.education)

            // When the check on getGenderIdentity() returns false, the identity text is shown as
            // it is. Otherwise the lowercased gender string "male" gives "Man", and every other
            // value gives "Woman".
            if (!o.c.a.a.a.x.b.f(userProfile.getGenderIdentity()) ){
                genderText?.setText(userProfile.getGenderIdentity())

            } else {
                val gender = userProfile.gender.toString().toLowerCase()
                genderText?.setText( when {
                    gender == "male" -> "Man"
                    else -> "Woman"
                })
            }

            // Each photo fills the adapter slot equal to its list index, keeping its key and
            // prompt. maxCount is then set to the count, which is the range onPhotoMoved reorders.
            val photos: List<Photo> = userProfile.photos
            var i = 0
            while (i < photos.size) {
                val photo = photos[i]
                photoAdapter?.setPhoto(i, RecyclerPhoto(photo.key,
                        photo.prompt))
                i++
            }
            photoAdapter!!.maxCount = photos.size

            // From here, saveProfileIfLoaded will send profile on back.
            hasProfile = true
            val promptsView = requireView().findViewById<AddProfilePromptsView>(ViewIds.res_id_profile_prompts_view)
            val prompts: ArrayList<ProfilePrompt>? = userProfile.profilePrompts
            promptsView.setPrompts(prompts ?: ArrayList<ProfilePrompt>())

            // A null height counts as 0. Any value below 35 shows the prefer-not-to-share text, so
            // 34 falls back while 35 and above go to ListPickerFragment.formatHeight.
            val height = userProfile.height
            height_text_current_item.setText(when {
                (height ?: 0) < 35 -> getString(R.string.prefer_not_to_share)
                else -> ListPickerFragment.formatHeight(height)
            })

            // Each quick bit shows its display name, or the prefer-not-to-share string when the
            // property is null.
            exercise_text_current_item.setText(userProfile.exercise?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            mbti_text_current_item.setText(userProfile.mbti?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            star_sign_text_current_item.setText(userProfile.starSign?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            vaccine_text_current_item.setText(userProfile.vaccinationStatus?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            education_level_text_current_item.setText(userProfile.educationLevel?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            pets_text_current_item.setText(userProfile.pets?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            drinking_text_current_item.setText(userProfile.drinking?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            smoking_text_current_item.setText(userProfile.smoking?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            cannabis_text_current_item.setText(userProfile.cannabis?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            voting_text_current_item.setText(userProfile.voting?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            intent_text_current_item.setText(userProfile.intent?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            politics_text_current_item.setText(userProfile.politics?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            religion_text_current_item.setText(userProfile.religion?.getDisplayName() ?: getString(R.string.prefer_not_to_share))
            kids_text_current_item.setText(userProfile.kids?.getDisplayName() ?: getString(R.string.prefer_not_to_share))

            // A non-empty list is joined with ", ", so ["Funny","Kind"] shows "Funny, Kind". A
            // null or empty list shows "Add Traits!".
            val traits = userProfile.traits
            traitsText?.setText (when {
                (traits?.size?:0) > 0 -> TextUtils.join(", ", traits)
                else -> {
                     "Add Traits!"
                }
            })

            // The flag is cleared before anything else, so a later snapshot, including ones caused
            // by this upload, cannot add the photo a second time.
            if (shouldLoadPhotoUri) {
                shouldLoadPhotoUri = false
                val path = uri?.path
                if (path != null) {
                    val file = File(path)
                    if (photoAdapter != null) {
                        // The new photo goes into the slot right after the loaded ones. With three
                        // photos, maxCount is 3, so it lands in slot 3, and 0 is used if maxCount
                        // cannot be read.
                        photoAdapter?.setPhoto(photoAdapter?.maxCount ?: 0, RecyclerPhoto(file.absolutePath,
                                null, true, true))
                    }
                    // extension without the leading dot
                    val fileExt = path.substring(path.lastIndexOf(".") + 1)
                    // The match is case-sensitive: "a.gif" is sent as image/gif, "a.GIF" as
                    // image/jpeg. A path with no dot gives lastIndexOf -1, so the whole path is
                    // compared and jpeg is chosen.
                    viewModel.addPhoto(file, if (fileExt == "gif") "image/gif" else "image/jpeg",
                            PhotoUploadCallback(path))
                }
            }
        }

        /**
         * Remembers the local path used as the placeholder key, so a failed upload can find that
         * adapter entry.
         */
        internal inner class PhotoUploadCallback(private val path: String) : ValueListener<Result<UserProfile>> {
            override fun onValue(value: Result<UserProfile>) {
                // Only a non-SUCCESS result touches the adapter, calling updatePhoto with the
                // stored path and null. A success leaves the entry alone.
                if (value.state != ResultState.SUCCESS) {
                    photoAdapter?.updatePhoto(path, null)
                }
            }

        }

    }
}
