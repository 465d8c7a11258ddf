/*
 * Shows a single-choice list for one profile attribute, picked by the contentType navigation
 * argument, and writes the chosen value back into the user snapshot held by the activity-scoped
 * view model. onViewCreated builds the rows from an enum's values or from a fixed height range.
 * Tapping a row either opens the custom prompt picker or marks the row, calls applyChoice and goes
 * back. A LiveData observer turns the stored profile value into a row position, so the current
 * choice shows as selected. Row positions must match enum ordinals, and heights use an offset of
 * 34 in both directions.
 */
package com.lanvivik.android.editProfilePage

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivik.android.R
import com.lanvivik.android.editProfilePage.ListPickerAdapter.PickerItem
import com.lanvivik.android.model2.PhotoPrompt
import com.lanvivik.android.model2.Result.ResultState
import com.lanvivik.android.model2.UserProfile
import com.lanvivik.android.model2.enums.PhotoPrompts
import com.lanvivik.android.profile.enums.attributes.Birthstone
import com.lanvivik.android.profile.enums.attributes.DatingIntent
import com.lanvivik.android.profile.enums.attributes.DrinkingFrequency
import com.lanvivik.android.profile.enums.attributes.DrugUseFrequency
import com.lanvivik.android.profile.enums.attributes.EducationLevel
import com.lanvivik.android.profile.enums.attributes.ExerciseFrequency
import com.lanvivik.android.profile.enums.attributes.Mbti
import com.lanvivik.android.profile.enums.attributes.PetOwnership
import com.lanvivik.android.profile.enums.attributes.PoliticalView
import com.lanvivik.android.profile.enums.attributes.Religion
import com.lanvivik.android.profile.enums.attributes.SmokingFrequency
import com.lanvivik.android.profile.enums.attributes.StarSign
import com.lanvivik.android.profile.enums.attributes.VaccinationStatus
import com.lanvivik.android.profile.enums.attributes.VotingStatus
import com.lanvivik.android.profile.enums.attributes.ChildrenPreference
import com.lanvivik.android.util.AppUtils
import com.lanvivik.android.viewmodel.UserPhotosViewModel
import java.util.Locale
import kotlin.math.floor

class ListPickerFragment : Fragment() {

	/**
	 * Scoped to the activity, so the snapshot edited here is the same instance other fragments of
	 * that activity get.
	 */
	lateinit var myViewModel: UserPhotosViewModel
	/**
	 * Last profile from a successful load; applyChoice writes nothing while this is still null.
	 */
	var profile: UserProfile? = null
	/**
	 * Position in the item list whose selected flag is set; starts at 0 before the profile
	 * arrives.
	 */
	var selectedIndex: Int = 0
	/**
	 * Assigned from the navigation arguments in onViewCreated and read by both the observer and
	 * applyChoice.
	 */
	lateinit var contentType: String
	/**
	 * Index into the profile's photos whose prompt is edited in "Prompt" mode; also forwarded to
	 * the custom picker.
	 */
	var promptIndex: Int = 0

	companion object {

		/**
		 * Takes a height in inches: 70 gives feet 5, inches 10 and cm floor(177.8) = 177, so "5'
		 * 10\" (177 cm)". Values below 36 or above 96 get fixed bound labels, and null or 0 means
		 * not shared.
		 */
		fun formatHeight(height: Int?): String {
			return if (height != null && height != 0) {
				if (height < 36) {
					"< 3' 0\" (91 cm)"
				} else if (height > 96) {
					"> 8' 0\" (244 cm)"
				} else {
					// For the positive heights reaching this branch, flooring the division equals
					// integer division by 12.
					val feet = floor(height.toDouble() / 12).toInt()
					val inches = height % 12
					// Centimetres are truncated, not rounded.
					val cm = floor(height * 2.54).toInt()
					"$feet' $inches\" ($cm cm)"
				}
			} else {
				"Prefer not to share"
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_list_picker, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		myViewModel = ViewModelProvider(requireActivity())[UserPhotosViewModel::class.java]

		val toolbar: Toolbar = view.findViewById(R.id.toolbar)
		val toolbar_title = toolbar.findViewById<TextView>(R.id.fragment_title)
		toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px)

		toolbar.setNavigationOnClickListener {
			AppUtils.hideKeyboard(requireActivity())
			// Handle navigation icon press
			requireActivity().onBackPressed()
		}

		//Init arguments
		contentType = ListPickerFragmentArgs.fromBundle(arguments ?: Bundle()).contentType

		promptIndex = ListPickerFragmentArgs.fromBundle(arguments ?: Bundle()).photoIndex

		// The raw argument string doubles as the title text, e.g. "Select Height".
		toolbar_title.text = "Select $contentType"

		val items: ArrayList<PickerItem> = arrayListOf()
		// An unmatched content type leaves the list empty.
		when (contentType) {
			"Height" -> {
				items += buildHeightOptions()
			}
			"Education Level" -> {
				items += EducationLevel.values().map { PickerItem(it.displayName) }
			}
			"Pets" -> {
				items += PetOwnership.values().map { PickerItem(it.displayName) }
			}
			"Kids" -> {
				items += ChildrenPreference.values().map { PickerItem(it.displayName) }
			}
			"Religion" -> {
				items += Religion.values().map { PickerItem(it.displayName) }
			}
			"Star Sign" -> {
				items += StarSign.values().map { PickerItem(it.displayName) }
			}
			"Birthstone" -> {
				items += Birthstone.values().map { PickerItem(it.displayName) }
			}
			"Intent" -> {
				items += DatingIntent.values().map { PickerItem(it.displayName) }
			}
			"MBTI" -> {
				items += Mbti.values().map { PickerItem(it.displayName) }
			}
			"Politics" -> {
				items += PoliticalView.values().map { PickerItem(it.displayName) }
			}
			"Vaccination Status" -> {
				items += VaccinationStatus.values().map { PickerItem(it.displayName) }
			}
			"Voting" -> {
				items += VotingStatus.values().map { PickerItem(it.displayName) }
			}
			"Smoking" -> {
				items += SmokingFrequency.values().map { PickerItem(it.displayName) }
			}
			"Cannabis" -> {
				items += DrugUseFrequency.values().map { PickerItem(it.displayName) }
			}
			"Drinking" -> {
				items += DrinkingFrequency.values().map { PickerItem(it.displayName) }
			}
			"Exercise" -> {
				items += ExerciseFrequency.values().map { PickerItem(it.displayName) }
			}
			"Prompt" -> {
				items += PhotoPrompts.values().map { PickerItem(it.displayName) }
			}
		}

		// The "custom" check lowercases with Locale.ROOT so the match does not depend on the
		// device language. That row navigates away without changing the selection and passes the
		// prompt index under the key "index".
		val adapter = ListPickerAdapter(items) { it, pos ->
			if(items[pos].name.toLowerCase(Locale.ROOT) == "custom") {
				val bundle = Bundle()
				bundle.putInt("index", promptIndex)
				Navigation.findNavController(view).navigate(R.id.action_listPickerFragment_to_customListPickerFragment, bundle)
			} else {
				// Clearing the old flag first keeps at most one item marked when a different row
				// is tapped.
				items[selectedIndex].selected = false
				it.selected = true
				selectedIndex = pos
				// The snapshot is written before onBackPressed, so the previous screen sees the
				// new value once it resumes.
				applyChoice(pos)
				val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
				list.adapter?.t()
				requireActivity().onBackPressed()
			}
		}
		val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
		recyclerView.adapter = adapter

		// Bound to the view lifecycle, so updates stop when this view is destroyed; non-success
		// results are only logged.
		myViewModel.user.observe(viewLifecycleOwner, {
			if (it.state == ResultState.SUCCESS) {
				profile = it.data
				// Unknown content types leave the selection untouched.
				val newIndex = when (contentType) {
					"Height" -> ((profile?.height ?: 0) - 34).coerceAtLeast(0)
					"Education Level" -> profile?.educationLevel?.ordinal ?: 0
					"Pets" -> profile?.pets?.ordinal ?: 0
					"Kids" -> profile?.kids?.ordinal ?: 0
					"Religion" -> profile?.religion?.ordinal ?: 0
					"Star Sign" -> profile?.starSign?.ordinal ?: 0
					"Birthstone" -> profile?.birthstone?.ordinal ?: 0
					"Intent" -> profile?.intent?.ordinal ?: 0
					"MBTI" -> profile?.mbti?.ordinal ?: 0
					"Politics" -> profile?.politics?.ordinal ?: 0
					"Vaccination Status" -> profile?.vaccinationStatus?.ordinal ?: 0
					"Voting" -> profile?.voting?.ordinal ?: 0
					"Smoking" -> profile?.smoking?.ordinal ?: 0
					"Cannabis" -> profile?.cannabis?.ordinal ?: 0
					"Drinking" -> profile?.drinking?.ordinal ?: 0
					"Exercise" -> profile?.exercise?.ordinal ?: 0
					"Prompt" -> profile?.photos?.get(promptIndex)?.prompt?.prompt?.ordinal
							?: 0
					else -> return@observe
				}
				// The old flag is cleared before selectedIndex moves, otherwise the previously
				// selected row would keep its flag. For height, a stored 70 maps to row 36, and a
				// stored 0 clamps to row 0.
				items[selectedIndex].selected = false
				adapter.u(selectedIndex)
				selectedIndex = newIndex

				//get newly selected item.
				adapter.u(selectedIndex)
				items[selectedIndex].selected = true

			} else {
				Timber.e("Error getting user.")
			}
		})

		recyclerView.layoutManager = LinearLayoutManager(context)
	}

	/**
	 * Builds 64 rows: row 0 is the opt-out, and row k for k from 1 to 63 shows height k + 34, so
	 * 35 to 97 inches. Both ends render with the bound labels from formatHeight. This offset must
	 * match the one in applyChoice and in the observer.
	 */
	fun buildHeightOptions(): ArrayList<PickerItem> {

		val arrayList = arrayListOf<PickerItem>(PickerItem("Prefer not to share"))

		for (i in 35..97) {
			arrayList.add(PickerItem(formatHeight(i)))
		}

		return arrayList
	}

	/**
	 * Changes the data object of the snapshot's current value in place and then passes that same
	 * result to p. Nothing happens unless the snapshot has data and a profile has been loaded.
	 */
	fun applyChoice(index: Int) {
		val result = myViewModel.userSnapshot.value

		if (result?.data != null) {

			if(profile != null) {

				when (contentType) {
					"Height" -> {
						// Row 0 stores 0, which formatHeight shows as the opt-out text. Row 36
						// stores 36 + 34 = 70.
						val newValue = if (index == 0) {
							0
						} else {
							index + 34
						}
						result.data?.height = newValue
					}
					"Education Level" -> {
						// The row position is used directly as the enum ordinal, because the rows
						// were built from values() in the same order.
						result.data?.educationLevel = EducationLevel.values()[index]
					}
					"Pets" -> {
						result.data?.pets = PetOwnership.values()[index]
					}
					"Kids" -> {
						result.data?.kids = ChildrenPreference.values()[index]
					}
					"Religion" -> {
						result.data?.religion = Religion.values()[index]
					}
					"Star Sign" -> {
						result.data?.starSign = StarSign.values()[index]
					}
					"Birthstone" -> {
						result.data?.birthstone = Birthstone.values()[index]
					}
					"Intent" -> {
						result.data?.intent = DatingIntent.values()[index]
					}
					"MBTI" -> {
						result.data?.mbti = Mbti.values()[index]
					}
					"Politics" -> {
						result.data?.politics = PoliticalView.values()[index]
					}
					"Vaccination Status" -> {
						result.data?.vaccinationStatus = VaccinationStatus.values()[index]
					}
					"Voting" -> {
						result.data?.voting = VotingStatus.values()[index]
					}
					"Smoking" -> {
						result.data?.smoking = SmokingFrequency.values()[index]
					}
					"Cannabis" -> {
						result.data?.cannabis = DrugUseFrequency.values()[index]
					}
					"Drinking" -> {
						result.data?.drinking = DrinkingFrequency.values()[index]
					}
					"Exercise" -> {
						result.data?.exercise = ExerciseFrequency.values()[index]
					}
					"Prompt" -> {
						// Replaces the prompt on the photo at promptIndex; a null display name is
						// stored as "custom".
						result.data!!.photos[promptIndex].prompt = PhotoPrompt(
							PhotoPrompts.values()[index].displayName ?: "custom"
						)
					}
				}

				//Update the user.
				myViewModel.userSnapshot.p(result)
			}
		}
	}
}
