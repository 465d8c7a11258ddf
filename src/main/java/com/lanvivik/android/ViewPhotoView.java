/*
 * Overlay that shows a selected profile photo with its prompt label and offers dismiss and
 * prompt-picker buttons. It starts INVISIBLE. showWithData makes it visible, binds a
 * PhotoSelection into the image and prompt text, resets the container to scale 0 and starts two
 * springs toward 1. animateOut starts three springs toward 0 and hides the view when the third one
 * ends. The bound selection is kept in data so the prompt button can pass that photo's position to
 * the picker.
 */
package com.lanvivik.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.navigation.Navigation;

import com.lanvivik.android.Glide.AppRequestBuilder;
import com.lanvivik.android.Glide.AppRequestManager;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.editProfilePage.PhotoActionListener;
import com.lanvivik.android.model.PhotoPrompt;
import com.lanvivik.android.model.enums.PromptType;

import java.util.HashMap;
import java.util.Objects;

public final class ViewPhotoView extends FrameLayout {

    /**
     * Filled by findCachedView and never cleared, so cached children live as long as this view.
     */
    private HashMap viewCache;
    /**
     * Last selection given to bindData or setData; null until one of them runs.
     */
    private PhotoActionListener.PhotoSelection data;

    public ViewPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void setupListeners() {
        // The layout must be inflated before the findCachedView calls below, or those lookups
        // return null and the casts and listener calls fail.
        View.inflate(getContext(), R.layout.component_view_photo, this);
        setVisibility(INVISIBLE);
        ((FrameLayout)this.findCachedView(ViewIds.dismiss_area)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                animateOut();
            }
        });
        ((FrameLayout)this.findCachedView(ViewIds.prompt_button)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Picker arguments: contentType "Prompt" and photoIndex, which falls back to 0
                // when no selection is bound.
                Bundle data = new Bundle();
                data.putString("contentType", "Prompt");
                PhotoActionListener.PhotoSelection selection = ViewPhotoView.this.getData();
                int position = 0;
                if (selection != null) {
                    position = selection.position;
                }

                data.putInt("photoIndex", position);
                Navigation.findNavController(it).m(R.id.action_editProfile_to_listPickerFragment, data);
            }
        });
    }

    // Looks up a child view by id and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * data must be non-null. For a remote photo, getKey must return non-null, or requireNonNull
     * throws NullPointerException.
     */
    public final void bindData(PhotoActionListener.PhotoSelection data) {
        this.data = data;
        AppRequestBuilder<Drawable> request;
        if (data.recyclerPhoto.isLocal()) {
            request = GlideWith.withView(this).load(data.recyclerPhoto.getPath());
        } else {
            AppRequestManager requestManager = GlideWith.withView(this);
            String key = data.recyclerPhoto.getKey();
            Objects.requireNonNull(key);
            request = requestManager.load(new ImageKey(ServiceLocator.s3BucketName, key));
        }

        request.asBitmapRequest().l(R.drawable.ic_broken_image_24px).into((ImageView) findCachedView(ViewIds.photo_image));
        PhotoPrompt photoPrompt = data.recyclerPhoto.getPrompt();
        String title = null;
        TextView view;
        String text;
        // A Custom prompt shows "(Custom) " followed by its title, and a null title is appended as
        // the text null. Any other prompt shows its display name, or "No prompt" when the prompt,
        // its type or its display name is missing.
        if ((photoPrompt != null ? photoPrompt.getPrompt() : null) == PromptType.Custom) {
            view = (TextView) findCachedView(ViewIds.text_view_prompt);
            StringBuilder builder = new StringBuilder();
            builder.append("(Custom) ");
            PhotoPrompt prompt = data.recyclerPhoto.getPrompt();
            if (prompt != null) {
                title = prompt.getTitle();
            }

            builder.append(title);
            text = builder.toString();
        } else {
            view = (TextView) findCachedView(ViewIds.text_view_prompt);
            PhotoPrompt prompt = data.recyclerPhoto.getPrompt();
            PromptType type;
            if (prompt != null && (type = prompt.getPrompt()) != null) {
                String displayName = type.getDisplayName();
                if (displayName != null) {
                    text = displayName;
                } else {
                    text = "No prompt";
                }
            } else {
                text = "No prompt";
            }
        }

        view.setText(text);
    }

    public final void animateOut() {
        // All three springs run on the container toward 0. Only anim3 has an end listener, so
        // hiding waits on that animation alone.
        SpringAnimation anim = new SpringAnimation((ConstraintLayout)this.findCachedView(ViewIds.container), DynamicAnimation.o, 0.0F);
        SpringAnimation anim2 = new SpringAnimation((ConstraintLayout)this.findCachedView(ViewIds.container), DynamicAnimation.n, 0.0F);
        final SpringAnimation anim3 = new SpringAnimation((ConstraintLayout)this.findCachedView(ViewIds.container), DynamicAnimation.s, 0.0F);
        SpringForce spring = anim.getSpring();
        spring.d(1.0F);
        spring = anim2.getSpring();
        spring.d(1.0F);
        spring = anim3.getSpring();
        spring.d(1.0F);
        anim3.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                ViewPhotoView.this.setVisibility(INVISIBLE);
            }
        });
        anim.k();
        anim2.k();
        anim3.k();
    }

    /**
     * Makes the view visible and binds the data before the animation starts, so the content is
     * already in place as the container grows.
     */
    public final void showWithData(PhotoActionListener.PhotoSelection data) {
        setVisibility(VISIBLE);
        bindData(data);
        ((ConstraintLayout)this.findCachedView(ViewIds.container)).setAlpha(1.0F);
        ((ConstraintLayout)this.findCachedView(ViewIds.container)).setScaleX(0.0F);
        ((ConstraintLayout)this.findCachedView(ViewIds.container)).setScaleY(0.0F);
        SpringAnimation anim = new SpringAnimation((ConstraintLayout)this.findCachedView(ViewIds.container), DynamicAnimation.o, 1.0F);
        SpringAnimation anim2 = new SpringAnimation((ConstraintLayout)this.findCachedView(ViewIds.container), DynamicAnimation.n, 1.0F);
        SpringForce spring = anim.getSpring();
        spring.d(0.5F);
        spring = anim2.getSpring();
        spring.d(0.5F);
        anim.k();
        anim2.k();
    }

    public final PhotoActionListener.PhotoSelection getData() {
        return this.data;
    }

    /**
     * Stores the selection without calling bindData, so the image and prompt text keep their
     * earlier contents.
     */
    public final void setData(PhotoActionListener.PhotoSelection data) {
        this.data = data;
    }
}
