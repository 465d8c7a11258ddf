/*
 * Runs the onboarding photo step: a three-column grid of photos with drag reordering, add and
 * remove, backed by a photo list held in an activity-scoped view model. Each change is written
 * back to that LiveData, and the observer redraws the adapter, sets the adapter's slot count to
 * the list size and enables Continue. A photo URI passed in the arguments is uploaded only after
 * the first list update arrives. An upload first adds a loading placeholder, then reports its
 * result to the view model through putPhoto. Progress is reported to the host activity as a
 * deep-link URI.
 */
package com.lanvivik.android.wNav.wOnboarding

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanvivik.android.AnimatedButton
import com.lanvivik.android.R
import com.lanvivik.android.editProfilePage.EditProfileFragmentArgs
import com.lanvivik.android.editProfilePage.PhotoAdapter
import com.lanvivik.android.editProfilePage.PhotoActionListener
import com.lanvivik.android.editProfilePage.PhotoTouchCallback
import com.lanvivik.android.editProfilePage.RecyclerPhoto
import com.lanvivik.android.mainActivity.DeepLinkListener
import com.lanvivik.android.model2.Result
import com.lanvivik.android.viewmodel.UserPhotosViewModel
import com.lanvivik.android.viewmodel.EditProfileViewModel
import timber.log.Timber
import java.io.File

class UploadPhotosFragment : Fragment() {

    /**
     * Set only while attached; onAttach throws if the host does not implement DeepLinkListener, so
     * progress updates need that host.
     */
    private var deepLinkListener: DeepLinkListener? = null

    private var rootView: View? = null
    private var photoAdapter: PhotoAdapter? = null

    lateinit var onboardingViewModel: EditProfileViewModel

    /**
     * Defers the upload of an argument URI until the observer has delivered the media list, so the
     * placeholder has a list to join.
     */
    private var pendingUpload = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeepLinkListener) {
            deepLinkListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upload_photos, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this.arguments != null) {
            // Swaps the arguments for an empty bundle, so a recreated view does not find the same
            // addPhotoUri again and queue a second upload.
            this.arguments = Bundle()
        }
    }

    override fun onDetach() {
        super.onDetach()
        deepLinkListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the host to show its progress indicator at 60 for this step.
        postProgress(Uri.parse("?progressVisibility=visible&progress=60"))

        // Activity scope lets this fragment share the onboarding media with other fragments in the
        // same activity.
        onboardingViewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
        val myViewModel = ViewModelProvider(requireActivity()).get(UserPhotosViewModel::class.java)

        this.photoAdapter = PhotoAdapter(photoListener)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_photo_profile)
        recyclerView.adapter = this.photoAdapter
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val callback: ItemTouchHelper.Callback =
            PhotoTouchCallback(this.photoAdapter)
        // Attaches drag handling, which reports moves back through photoListener.onPhotoMoved.
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(recyclerView)

        rootView = view

        // process any navigation arguments
        val args = EditProfileFragmentArgs.fromBundle(requireArguments())
        val b = args.addPhotoUri
        if ((b != null) && (b.path != null)) {
            pendingUpload = true
        }

        onboardingViewModel.onboardingMedia.observe(
            viewLifecycleOwner,
            Observer {
                for (index in it.indices) {
                    this.photoAdapter?.setPhoto(
                        index,
                        RecyclerPhoto(it[index].path, it[index].key, true, it[index].isLoading, it[index].prompt)
                    )
                }
                this.photoAdapter?.setMaxCount(it.size)

                if (pendingUpload) {
                    // Cleared before the upload starts. addPhotoFromUri sets the LiveData again,
                    // which runs this observer again, and without the reset the same URI would be
                    // uploaded on every pass.
                    pendingUpload = false
                    addPhotoFromUri(b)
                }

                val continueButton = requireView().findViewById<AnimatedButton>(R.id.button_next)
                // Checked on every list change, so the button turns off while any upload is in
                // progress.
                continueButton.isEnabled = hasMinimumPhotos(it)
            }
        )

        // hook up the continue button
        view.findViewById<AnimatedButton>(R.id.button_next)
            .setOnClickListener(TraitsNavigationListener)

        // hook up logout button
        view.findViewById<ImageButton>(R.id.close).setOnClickListener(LogoutNavigationListener(view))
    }

    /**
     * Needs at least three entries with a key and none loading. Example: four entries, three with
     * keys and one uploading, gives false. Once that upload succeeds and stores a key, four keyed
     * entries with none loading gives true.
     */
    fun hasMinimumPhotos(media: ArrayList<RecyclerPhoto>): Boolean {
        val minimumRequiredPhotos = 3
        val mediaAdded = media.filter { it.key != null }.size
        val mediaUploading = media.filter { it.isLoading }.size

        return mediaAdded >= minimumRequiredPhotos && mediaUploading == 0
    }

    private val photoListener: PhotoActionListener = object : PhotoActionListener {
        override fun onPhotoRemoved(position: Int) {
            // Changes the LiveData's own list in place, then assigns it back so observers run.
            // When the value is null, null is assigned again.
            val copy: ArrayList<RecyclerPhoto>? = onboardingViewModel.onboardingMedia.value
            if (copy != null) {
                // An index outside the list throws IndexOutOfBoundsException.
                copy.removeAt(position)
            }
            onboardingViewModel.onboardingMedia.value = copy
        }

        override fun onPhotoMoved(fromPosition: Int, toPosition: Int) {
            val whichPhotoToMove = ArrayList<Int>()
            for (index in 0 until photoAdapter!!.getMaxCount()) {
                whichPhotoToMove.add(index)
            }
            whichPhotoToMove.add(toPosition, whichPhotoToMove.removeAt(fromPosition))
            // reorder the onboarding media
            val copy: ArrayList<RecyclerPhoto>? = onboardingViewModel.onboardingMedia.value
            if (copy != null) {
                // Example: [A, B, C] moving from 0 to 2. removeAt(0) leaves [B, C], and add(2, A)
                // gives [B, C, A].
                copy.add(toPosition, copy.removeAt(fromPosition))
            }
            onboardingViewModel.onboardingMedia.value = copy
        }

        override fun onAddClicked() {
            // Does nothing before onViewCreated has stored the root view.
            rootView?.let {
                Navigation.findNavController(it).navigate(R.id.action_uploadPhotosFragment_to_selectSourceFragment)
            }
        }

        override fun onPhotoClicked(data: PhotoActionListener.PhotoSelection) {
        }
    }

    fun addPhotoFromUri(uri: Uri?) {
        // Does nothing when the URI or its path is null.
        uri?.path?.let {
            val f = File(it)

            // add a place holder to indicate we are uploading a photo
            val currentList: ArrayList<RecyclerPhoto>? = onboardingViewModel.onboardingMedia.value
            // The placeholder has a null key and is flagged as loading, which keeps Continue
            // disabled until the upload result replaces it.
            currentList?.add(RecyclerPhoto(f.absolutePath, null, true, true))
            onboardingViewModel.onboardingMedia.value = currentList

            uploadPhoto(it, photoAdapter?.getMaxCount() ?: 0)
        }
    }

    private fun uploadPhoto(path: String, position: Int) {
        val f = File(path)
        val extPosition = path.lastIndexOf(".")
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole path
        // is used and the type falls back to JPEG. The match is case-sensitive, so "GIF" also maps
        // to JPEG.
        val ext = path.substring(extPosition + 1)
        val contentType = if (ext == "gif") "image/gif" else "image/jpeg"

        onboardingViewModel.uploadProfilePicture(
            file = f,
            contentType = contentType,
            success = {
                Timber.d("Upload photo result %s %s", it.state, it.data)
                if (it.state == Result.ResultState.ERROR) {
                    // Maps known server messages to friendly text by substring match on the
                    // lowercased message, and falls back to the network error string when there is
                    // no message.
                    Toast.makeText(context, it.errorMessage?.let { msg ->
                        val lowerMsg = msg.toLowerCase()
                        when {
                            lowerMsg.contains("rate limit") -> "Rate limit exceeded, please try again later."
                            lowerMsg.contains("inappropriate content") -> "Inappropriate content detected please make sure your content follows our policy guidelines."
                            else -> {
                                Timber.e("Unknown error uploading photo %s", lowerMsg)
                                "Ooops, an error occurred uploading your image. Try again later."
                            }
                        }
                    } ?: run { this.resources.getString(R.string.error_message_network) }, Toast.LENGTH_SHORT).show()

                    // On failure, passes null for this path instead of a finished photo.
                    onboardingViewModel.putPhoto(path, null)
                } else {
                    // On success, stores a non-loading photo whose key is the returned data, so it
                    // counts toward the minimum.
                    onboardingViewModel.putPhoto(path, RecyclerPhoto(f.absolutePath, it.data, true, false))
                }
            }
        )
    }

    fun postProgress(uri: Uri) {
        // Has no effect once detached, because onDetach clears the listener.
        this.deepLinkListener?.handleDeepLink(uri)
    }
}
