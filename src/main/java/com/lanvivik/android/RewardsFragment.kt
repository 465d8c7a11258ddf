/*
 * Shows the rewards screen, which has a toolbar with back navigation, two buttons that create
 * referral invite links through ShareInviteHelper, and a button that opens the ambassador-program
 * page in a browser. An observer caches the latest user name from the shared UserPhotosViewModel
 * in referrerName, and every generated link carries it. Link generation is asynchronous: the first
 * button copies the resulting link to the clipboard, and the second hands it to the content object
 * its listener receives. A back-press callback tied to the view lifecycle replaces the default
 * back handling with navigation to the main destination.
 */
package com.lanvivik.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.google.android.material.button.MaterialButton
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.UserProfile
import com.lanvivik.android.util.AppUtils
import com.lanvivik.android.viewmodel.UserPhotosViewModel
import com.lanvivik.snapkitintegration.ShareOnSnapchatButton

class RewardsFragment : Fragment() {
    /**
     * Null until the first user value arrives, or whenever that value has no data; both link
     * builders then use "Unknown".
     */
    var referrerName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rewards, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(requireActivity()).get(UserPhotosViewModel::class.java)
        val tb = view.findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = tb.findViewById<TextView>(R.id.fragment_title)
        // onBackPressed goes through the activity's dispatcher, so while BackPressCallback is
        // registered the arrow also navigates to the main destination instead of simply popping.
        tb.setNavigationOnClickListener {
            AppUtils.hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
        tb.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px)
        toolbarTitle.text = "Get Rewards"
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, and a new
        // one is added each time the view is recreated.
        vm.user.observe(viewLifecycleOwner, object :
            Observer<Result<UserProfile>> {
            override fun onChanged(t: Result<UserProfile>) {
                referrerName = t.data?.name
            }
        })
        val button = requireView().findViewById<MaterialButton>(ViewIds.shareLinkButton)
        button.setOnClickListener {
            ShareInviteHelper.generateInviteUrl(context).apply {
                // The channel "Share Link" marks links from this button apart from the "Share"
                // channel used by the button below.
                setChannel("Share Link")
                setReferrerName(referrerName ?: "Unknown")
                setBrandDomain("join.app.example")
                generateLink(context, object : CreateOneLinkHttpTask.ResponseListener {
                    override fun onResponse(link: String?) {
                        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("message", link)
                        clipboard.setPrimaryClip(clip)
                        // Only the toast is posted through ThreadUtils.runOnUiThread, so this
                        // handler does not assume it is already running on the UI thread.
                        ThreadUtils.runOnUiThread { Toast.makeText(context, "Copied link!", Toast.LENGTH_LONG).show()}
                    }

                    override fun onResponseError(error: String?) {
                    }
                })
            }

        }
        // Created once per view and reused for every share from the button below.
        val snapShare = com.dorberel.kit.sdk.b.b(requireActivity())
        requireView().findViewById<ShareOnSnapchatButton>(ViewIds.shareOnSnapchatButton).setListener(object :
            ShareOnSnapchatButton.ShareListener {
            // A fresh invite link is generated for every share, and content.g and snapShare.a run
            // only inside onResponse, so an error callback calls neither.
            override fun onShare(content: com.dorberel.kit.sdk.m.h.c) {
                ShareInviteHelper.generateInviteUrl(context).apply {
                    setChannel("Share")
                    setReferrerName(referrerName ?: "Unknown")
                    setBrandDomain("join.app.example")
                    generateLink(context, object : CreateOneLinkHttpTask.ResponseListener {
                        override fun onResponse(link: String?) {
                            content.g(link)
                            snapShare.a(content)
                        }

                        override fun onResponseError(error: String?) {

                        }
                    })
                }
            }
        })
        val addReferrerCodeBtn = requireView().findViewById<MaterialButton>(ViewIds.addReferrerCodeButton)
        addReferrerCodeBtn.setOnClickListener {
            val webpage: Uri = Uri.parse("https://app.example/ambassador-program/")
            // The string given to the constructor is the action, and the next line replaces it
            // with ACTION_VIEW, so the final intent is a plain view request for the web page.
            val intent = Intent(Intent.CATEGORY_BROWSABLE, webpage)
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        }

        // Passing true enables the callback immediately, so from now on it takes back presses
        // ahead of the activity's default handling for as long as this view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(view, true))
    }
        /**
         * A nested class with no reference to the fragment, so it keeps the root view only to find
         * the NavController when back is pressed.
         */
        class BackPressCallback(private val view: View, enabled: Boolean) : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(view).navigate(R.id.action_rewardsFragment_to_main)
            }
        }
    }
