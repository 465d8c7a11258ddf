/*
 * Shows one piece of content for the user to react to: an image loaded by content id, plus either
 * an optional prompt from another user or a background title and body, and packs the user's edits
 * into a PopItem. Callers open it through showPrompt or showBody, read the result with
 * getCurrentAssessment, and clear it with reset. The fields contentId, prompt and tutorialShown
 * are shared between these calls. The tutorial overlay is shown until it is dismissed once, and
 * while it is visible the prompt container stays hidden. hideTutorial then shows the prompt, and
 * onShow shows it on later openings.
 */
package com.lanvivik.android.profileFeedPage2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.profile.enums.PhotoPrompt;
import com.lanvivik.writepopview.ImageViewWithAspect;
import com.lanvivik.writepopview.WritePopView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class OnelineWritePopView extends WritePopView {
    /**
     * Null after reset; while null, getCurrentAssessment returns an empty PopItem.
     */
    @Nullable
    private String contentId;
    /**
     * A null value or the NoPrompt display name both mean there is no prompt to show.
     */
    private String prompt;
    /**
     * True while the tutorial overlay is visible; while it is set, onShow leaves the prompt
     * hidden.
     */
    private boolean tutorialShown;
    @NotNull
    private ImageViewWithAspect contentImage;
    /**
     * Created on first use; maps view ids to views so that repeated lookups skip findViewById.
     */
    private HashMap viewCache2;

    /**
     * True only when a prompt is set and it is not the NoPrompt placeholder text.
     */
    private final boolean hasPrompt() {
        String prompt = this.prompt;
        boolean result = false;
        if (prompt != null) {
            String noPrompt = PhotoPrompt.NoPrompt.getDisplayName();
            if (!prompt.equals(noPrompt)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * If findViewById returns null, that null is stored, so the same id is looked up again on the
     * next call.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }

        View cached = (View)this.viewCache2.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache2.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Nullable
    public final String getContentId() {
        return this.contentId;
    }

    @NotNull
    public final PopItem getCurrentAssessment() {
        PopItem assessment = new PopItem();
        String contentId = this.contentId;
        if (contentId != null) {
            assessment.setContentId(contentId);
            assessment.setBackgroundContent(this.getBackgroundContent());
            assessment.setStickers(this.getStickers());
            assessment.setSelectionArea(this.getSelectionArea());
            assessment.setText(this.getPopText());
        }

        return assessment;
    }

    @Override
    public void reset() {
        // tutorialShown is not reset, and the image already shown in contentImage stays in place;
        // setContentId(null) only skips loading a new one.
        super.reset();
        this.setContentId((String)null);
        this.prompt = (String)null;
    }

    @Override
    public void hideTutorial() {
        ViewGroup container = (ViewGroup)this.findCachedView(ViewIds.writePopTutorialContainer);
        if (container.getVisibility() == View.VISIBLE) {
            container = (ViewGroup)this.findCachedView(ViewIds.writePopTutorialContainer);
            container.setVisibility(View.GONE);
            this.tutorialShown = false;
            LocationRepository.setWritePopTutorialSeen(this.getContext(), true);
            if (this.hasPrompt()) {
                container = (ViewGroup)this.findCachedView(ViewIds.containerPrompt);
                container.setVisibility(View.VISIBLE);
            }
        }

        super.hideTutorial();
    }

    @Override
    public void onShow() {
        super.onShow();
        // While the tutorial is up, the prompt stays hidden; hideTutorial shows it once the
        // overlay is dismissed.
        if (!this.tutorialShown) {
            String prompt = this.prompt;
            if (prompt != null) {
                PhotoPrompt noPrompt = PhotoPrompt.NoPrompt;
                String noPromptName = noPrompt.getDisplayName();
                if (!prompt.equals(noPromptName)) {
                    ViewGroup promptContainer = (ViewGroup)this.findCachedView(ViewIds.containerPrompt);
                    promptContainer.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public final void setContentId(@Nullable String contentId) {
        // "BIO" and "PROMPT" load no image, and the view keeps whatever it showed before. Any
        // other non-null id is fetched from the bucket named by ServiceLocator.s3BucketName. The
        // id is stored in every case.
        if (contentId != null && !contentId.equals("BIO") && !contentId.equals("PROMPT")) {
            Glide.with(this).load(new ImageKey(ServiceLocator.s3BucketName, contentId)).into(this.contentImage);
        }

        this.contentId = contentId;
    }

    public final void showPrompt(@NotNull String contentId, @Nullable String authorName, @Nullable String prompt, float aspectRatio) {
        // The content id and aspect ratio are applied before open so that the image is sized when
        // the panel appears. The prompt text is only written into the views when hasPrompt passes.
        this.setContentId(contentId);
        this.contentImage.setAspectRatio(aspectRatio);
        this.prompt = prompt;
        if (this.hasPrompt()) {
            // Without an author name, the title keeps its previous text; with a name such as X,
            // the title reads "X prompts you to...".
            if (authorName != null) {
                TextView promptTitle = (TextView)this.findCachedView(ViewIds.promptTitle);
                promptTitle.setText(authorName + " prompts you to...");
            }

            TextView promptBody = (TextView)this.findCachedView(ViewIds.promptBody);
            promptBody.setText(prompt);
        }

        this.open(false);
    }

    public final void showBody(@NotNull String contentId, @NotNull String title, @NotNull String body, float aspectRatio) {
        // The prompt field is not changed here, so a prompt left from an earlier showPrompt still
        // controls what onShow does until reset clears it.
        this.setContentId(contentId);
        this.contentImage.setAspectRatio(aspectRatio);
        this.open(true);
        this.showBackgroundContent(title, body);
    }

    public OnelineWritePopView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The tutorial is shown until the user has dismissed it once
        this.tutorialShown = !LocationRepository.hasSeenWritePopTutorial(context);
        ViewGroup container = (ViewGroup)this.findCachedView(ViewIds.writePopTutorialContainer);
        container.setVisibility(this.tutorialShown ? View.VISIBLE : View.GONE);
        // This view is fetched directly rather than through the cache and is kept in contentImage,
        // which setContentId and the show methods use.
        View imageView = this.findViewById(R.id.image_pop_content);
        this.contentImage = (ImageViewWithAspect)imageView;
        container = (ViewGroup)this.findCachedView(ViewIds.containerPrompt);
        // The prompt starts hidden; it appears only through onShow or hideTutorial, once there is
        // a real prompt and no tutorial.
        container.setVisibility(View.GONE);
        ((ViewGroup)this.findCachedView(ViewIds.containerPrompt)).setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewGroup promptContainer = (ViewGroup)OnelineWritePopView.this.findCachedView(ViewIds.containerPrompt);
                promptContainer.setVisibility(View.GONE);
            }
        }));
    }
}
