/*
 * Shows a feed built from two profiles, the current user's and the conversation member's, and lets
 * the user answer an item in it with a POP message written in an overlay editor.
 * ProfileFeedAdapter calls back into showGifContent or showTextContent, which reveal
 * writePopBackground and animate writePopView in; the editor's WritePopCallback then opens the
 * text editor, the GIF dialog, the song sheet, the sticker sheet and the image sheet, and its send
 * action builds a Message for MessageViewModel. A successful send by this user navigates through
 * the host's DeepLinkListener back to the conversations top level. The host activity must
 * implement DeepLinkListener, and the back button closes the editor before it leaves the screen.
 */
package com.lanvivik.android.ConversationsPage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;
import com.android.motionviews.layer.TextLayer;
import com.android.spotifyintegration.ui.SelectSongBottomSheetFragment;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profileFeedPage.LinearLayoutManagerWithAccurateOffset;
import com.lanvivik.android.profileFeedPage.ProfileFeedAdapter;
import com.lanvivik.android.profileFeedPage2.OnelineWritePopView;
import com.lanvivik.android.profileFeedPage2.WritePopContentListener;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.android.viewmodel.MessageViewModel;
import com.lanvivik.android.viewmodel.ProfileCacheViewModel;
import com.lanvivik.android.viewmodel.SelectionViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.snapkitintegration.BitmojiBottomSheetFragment;
import com.lanvivik.writepopview.TextEditorDialogFragment;
import com.lanvivik.writepopview.WritePopView;
import com.lanvivik.writepopview.components.StickerAdapter;
import com.lanvivik.writepopview.components.StickerBottomSheet;

public class ViewProfileWithPopsFragment extends Fragment implements WritePopContentListener {

    /**
     * Blocks a second send while one is pending; set in onSendClicked and cleared by any send
     * result other than SUCCESS.
     */
    private boolean isSubmitting = false;
    private OnelineWritePopView writePopView;
    private FrameLayout writePopBackground;
    private h.c.a.d.i_2 giphySettings = new h.c.a.d.i_2();
    /**
     * Created once in onViewCreated by showSelectionDialog and only shown from onStickerClicked,
     * so it exists before the editor can ask for it.
     */
    private StickerBottomSheet writePopDialog;
    /**
     * Assigned in onViewCreated from the activity; onPause, layer clicks, song selection and layer
     * removal all call into it.
     */
    private h.a.a.l.a editorSession;
    /**
     * The host activity, set in onAttach and cleared in onDetach; navigateTo does nothing while it
     * is null.
     */
    private DeepLinkListener listener;

    /**
     * Kept as a field so the same instance is handed to every image sheet opened from
     * onBitmojiClicked.
     */
    private final com.dorberel.kit.sdk.j.e_2 bitmojiListener = (bitmojiUrl, stickerView) -> {
        onBitmojiSelected(bitmojiUrl, stickerView);
    };

    /**
     * A fresh listener is built each time the GIF dialog opens; only the method that receives a
     * Media object acts, adding it to the editor as a GIF sticker, while the other two bodies are
     * empty.
     */
    private GiphyDialogFragment.b createGiphyCallback() {
        return new GiphyDialogFragment.b() {
            @Override
            public void a(Media media, String s, h.c.a.d.d contentType) {
                writePopView.addGifSticker(media);
            }

            @Override
            public void b(String s) {

            }

            @Override
            public void c(h.c.a.d.d contentType) {

            }
        };
    }

    private void showSelectionDialog() {
        writePopDialog = new StickerBottomSheet(requireContext());
        // A chosen sticker resource is added to the editor and the sheet closes, so each opening
        // yields one sticker.
        writePopDialog.setListener(new StickerAdapter.OnStickerClickListener() {
            @Override
            public void onStickerClick(int stickerResId) {
                writePopView.addStickerResource(stickerResId);
                writePopDialog.dismiss();
            }
        });
    }

    /**
     * The chosen image URL becomes the editor's background, then the sheet added under the
     * "bitmoji_dialog" tag in onBitmojiClicked is looked up in the child fragment manager; if it
     * is already gone, nothing more happens.
     */
    private void onBitmojiSelected(String bitmojiUrl, Drawable stickerView) {
        writePopView.loadBackgroundImage(bitmojiUrl);
        // Dismiss the dialog
        Fragment dialog = getChildFragmentManager().findFragmentByTag("bitmoji_dialog");
        if (dialog != null) {
            ((DialogFragment) dialog).v();
        }
    }

    private void onBackgroundClick(View view) {
        hideWritePopView();
    }

    private void onNavigationClick(View view) {
        // Builds a deep link whose popTo query holds the numeric id of the conversations_top_level
        // destination; the host activity decides how to handle it.
        navigateTo(Uri.parse("?popTo=" + R.id.conversations_top_level));
    }

    private void onCancelClick(View view) {
        hideWritePopView();
    }

    /**
     * Only SUCCESS, ERROR and INVALID reach setFirstProfile: success passes the loaded profile,
     * the two failures show a network toast and pass null, and any other state returns without
     * touching the view model.
     */
    private void handleProfileLoad(SelectionViewModel viewModel, Result<UserProfile> result) {
        UserProfile profile = null;
        switch (result.getState()) {
            case SUCCESS:
                profile = result.getData();
                break;
            case ERROR:
            case INVALID:
                Toast.makeText(getContext(), getResources().getString(R.string.error_message_network), Toast.LENGTH_SHORT).show();
                break;
            default:
                return;
        }
        viewModel.setFirstProfile(profile);
    }

    private void applyPopText(String message) {
        writePopView.updateSelectedText(message);
    }

    private void applyHeaderStyle(Pair<Integer, Float> pair) {
        writePopView.setHeaderStyle(pair.first, pair.second);
    }

    /**
     * The background is hidden regardless; the returned value is whatever the editor's dismiss
     * reports, and the back handler treats false as nothing to close.
     */
    public boolean hideWritePopView() {
        writePopBackground.setVisibility(View.GONE);
        return writePopView.dismiss();
    }

    public void navigateTo(Uri uri) {
        if (listener != null) {
            listener.handleDeepLink(uri);
        }
    }

    /**
     * Called by the feed adapter for a GIF item: the background is shown first so a tap outside
     * the editor can close it, then the prompt is filled and animated in.
     */
    @Override
    public void showGifContent(int itemPosition, String gifUrl, String gifContentId, String message, float aspectRatio) {
        writePopBackground.setVisibility(View.VISIBLE);
        writePopView.showPrompt(gifUrl, gifContentId, message, aspectRatio);
        writePopView.animateIn();
    }

    @Override
    public void showTextContent(String messageText, String contentId, String tags) {
        writePopBackground.setVisibility(View.VISIBLE);
        writePopView.showBody(messageText, contentId, tags, 1);
        writePopView.animateIn();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive deep links, since every exit from this
        // screen goes through it.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_profile_with_pops, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        editorSession.k();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recycler = view.findViewById(R.id.recycler_view);
        writePopView = view.findViewById(R.id.write_pop_view2);
        writePopBackground = view.findViewById(R.id.write_pop_background);
        writePopBackground.setOnClickListener(this::onBackgroundClick);

        // Consuming every touch keeps taps on the editor from passing to views behind it, such as
        // writePopBackground, whose click closes the editor.
        writePopView.setOnTouchListener((v, event) -> {
            // always consume events
            return true;
        });

        giphySettings.C(RatingType.r);
        giphySettings.D(false);

        // The window pans instead of resizing when the keyboard opens; this is set on the whole
        // activity window and this fragment does not restore it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Must run before any sticker click, since onStickerClicked shows the sheet created here.
        showSelectionDialog();

        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        TextView fragmentTitle = view.findViewById(R.id.fragment_title);
        fragmentTitle.setText(getString(R.string.view_profile_title));

        recycler.setLayoutManager(new LinearLayoutManagerWithAccurateOffset(getContext(), RecyclerView.VERTICAL, false));
        // All four view models are activity-scoped, so send results, cached profiles and the
        // selection state are shared with the activity's other screens.
        UserPhotosViewModel userPhotosViewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        ProfileCacheViewModel profileCacheViewModel = new ViewModelProvider(requireActivity()).get(ProfileCacheViewModel.class);
        MessageViewModel messageViewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        SelectionViewModel _viewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        editorSession = h.a.a.g_2.f.a().e(requireActivity());

        // userId is the sender of the pop, conversationId the conversation it is sent to, and
        // memberUserId the profile loaded as the second half of the feed.
        final ViewProfileWithPopsFragmentArgs args = ViewProfileWithPopsFragmentArgs.fromBundle(getArguments());
        final String userId = args.getUserId();
        final String conversationId = args.getConversationId();
        final String memberUserId = args.getMemberUserId();

        Button buttonCancelPop = view.findViewById(R.id.image_button_cancel_pop);
        buttonCancelPop.setOnClickListener(this::onCancelClick);

        WritePopView.WritePopCallback writePopCallback = new WritePopView.WritePopCallback() {
            @Override
            public void onLayerClicked(Layer layer) {
                // A tapped text layer is deselected and its text, text colour and background
                // colour seed the text editor dialog; a tapped music layer is passed on with its
                // track only when it has one.
                if (layer instanceof TextLayer) {
                    TextLayer textLayer = (TextLayer) layer;
                    textLayer.setSelected(false);
                    TextEditorDialogFragment.Companion
                            .newInstance(textLayer.getTextStyle().getText(), textLayer.getTextStyle().getFont().getColor(), textLayer.getBackgroundColor())
                            .J(getChildFragmentManager(), TextEditorDialogFragment.class.getName());
                    writePopView.invalidate();
                } else if (layer instanceof MusicLayer) {
                    MusicLayer musicLayer = (MusicLayer) layer;
                    h.a.a.j.j_2 track = musicLayer.getTrack();
                    if (track != null) {
                        editorSession.i(track, true, musicLayer, false);
                    }
                }
            }

            @Override
            public void onStopMusic() {
                editorSession.k();
            }

            @Override
            public void onGifClicked() {
                GiphyDialogFragment gd = GiphyDialogFragment.t0.a(giphySettings, getString(R.string.GIPHY_API_KEY), false);
                gd.o1(createGiphyCallback());
                gd.J(getChildFragmentManager(), "giphy_dialog");
            }

            @Override
            public void onLayerRemoved(Layer layer) {
                if (layer instanceof MusicLayer) {
                    editorSession.k();
                }
            }

            @Override
            public void onMusicClicked() {
                SelectSongBottomSheetFragment selectSongBottomSheetFragment = new SelectSongBottomSheetFragment();
                selectSongBottomSheetFragment.setSongSelectionListener(new SelectSongBottomSheetFragment.SongSelectionListener() {
                    @Override
                    public void onSongSelected(h.a.a.j.j_2 track) {
                        editorSession.i(track, true, writePopView.addSpotifyTrack(track), true);
                    }
                });
                selectSongBottomSheetFragment.J(getChildFragmentManager(), "track_dialog");
            }

            @Override
            public void onStickerClicked() {
                writePopDialog.show();
            }

            @Override
            public void onSendClicked() {
                // The Message takes this conversation, this user as sender, the POP type, the
                // editor's text and content id, and the current assessment's id and type; the send
                // is logged to analytics before MessageViewModel gets it.
                if (!isSubmitting) {
                    isSubmitting = true;
                    final PopItem currentAssessment = writePopView.getCurrentAssessment();
                    final ContentType contentType = ContentType.POP;
                    final Message popMessage = new Message(conversationId, userId, contentType, writePopView.getPopText(), "1", writePopView.getContentId(), currentAssessment.getAssessmentId(), 1, false, false, false, currentAssessment.getAssessmentType());
                    ServiceLocator.getAnalyticsService().logMessageSent(contentType);
                    messageViewModel.sendMessage(popMessage);
                }
            }

            @Override
            public void onBitmojiClicked() {
                BitmojiBottomSheetFragment bitmojiSheet = new BitmojiBottomSheetFragment();
                bitmojiSheet.setOnBitmojiSelectedListener(bitmojiListener);
                bitmojiSheet.J(getChildFragmentManager(), "bitmoji_dialog");
            }

            @Override
            public void onEditorClosed() { }
        };

        writePopView.setWritePopInteractionCallback(writePopCallback);

        // The send result comes from the activity-scoped MessageViewModel and may belong to
        // another screen, so navigation needs a pending submit here and a POP message whose source
        // is this user.
        messageViewModel.getSendResult().observe(getViewLifecycleOwner(), new Observer<Result<Message>>() {
            @Override
            public void onChanged(Result<Message> messageResult) {
                if (messageResult != null) {
                    switch (messageResult.getState()) {
                        case SUCCESS:
                            if (isSubmitting) {

                                Message message = messageResult.getData();

                                final boolean isMatchedMessage = (
                                        message.getMessageType() == ContentType.POP
                                                && message.getSourceUserId().equals(userId)
                                );

                                if (isMatchedMessage) {
                                    // Hide keyboard
                                    AppUtils.hideKeyboard(requireActivity());
                                    navigateTo(Uri.parse("?popTo=" + R.id.conversations_top_level));
                                }
                            }
                            break;
                        // Any state other than SUCCESS, not only errors, re-enables sending.
                        default:
                            isSubmitting = false;
                            break;
                    }
                }
            }
        });

        userPhotosViewModel.getUser().observe(getViewLifecycleOwner(), (result) -> {
            handleProfileLoad(_viewModel, result);
        });

        // A member profile with no photos is treated as missing, so it is passed on as null.
        profileCacheViewModel.fetchProfile(memberUserId, true).observe(getViewLifecycleOwner(), profile -> {
            if (profile == null || profile.getPhotos().size() == 0) {
                profile = null;
            }
            _viewModel.setSecondProfile(profile);
        });

        // The feed adapter is rebuilt on every pair change, but only once both profiles are
        // present; a null on either side leaves the current adapter in place.
        _viewModel.getProfilePair().observe(getViewLifecycleOwner(), new Observer<Pair<UserProfile, UserProfile>>() {
            @Override
            public void onChanged(Pair<UserProfile, UserProfile> userProfilePair) {
                if (userProfilePair.first != null && userProfilePair.second != null){
                    recycler.setAdapter(new ProfileFeedAdapter(userProfilePair.first, userProfilePair.second,ViewProfileWithPopsFragment.this));
                }
            }
        });
        // Text and header style chosen through SelectionViewModel are pushed into the editor; the
        // header pair's Integer and Float are passed through unchanged.
        _viewModel.getMessage().observe(getViewLifecycleOwner(), this::applyPopText);
        _viewModel.getProgress().observe(getViewLifecycleOwner(), this::applyHeaderStyle);

        // Back closes the editor first; only when the editor reports nothing to dismiss does it
        // pop to the conversation destination, which stays on the stack. The callback is tied to
        // the view lifecycle, so it is removed with the view.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!hideWritePopView()) {
                    Navigation.findNavController(view).popBackStack(R.id.conversation, false);
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }
}
