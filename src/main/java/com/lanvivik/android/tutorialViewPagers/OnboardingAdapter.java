/*
 * Feeds an array of onboarding pages to a RecyclerView, such as the ViewPager2 in
 * OnboardingPagerView, with one page layout per item. onCreateViewHolder inflates item_onboarding,
 * and the holder looks up its title, body, tag, image and next button once. onBindViewHolder then
 * copies one OnboardingItem's text, styling and image into those views. The item array and the
 * optional OnNextListener are fixed at construction and shared by every holder. Each next-button
 * click is reported through the listener, which decides what "next" means.
 */
package com.lanvivik.android.tutorialViewPagers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;

import l.b0.c.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder> {
    /**
     * Backing array: its length is the page count, and position i binds items[i].
     */
    private final OnboardingItem[] items;
    /**
     * May be null, in which case the next button does nothing when clicked.
     */
    private final OnNextListener listener;

    /**
     * Inner rather than static so that the click handler can reach the enclosing adapter's
     * listener. Views are looked up once here and reused on every rebind of this holder.
     */
    public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
        private final TextView bodyView;
        private final ImageView imageView;
        private final AnimatedButton nextButton;
        private final TextView tagView;
        private final TextView titleView;

        public OnboardingViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Each lookup is checked for non-null, so a layout that lacks any of these five ids
            // fails here with an exception instead of later during binding.
            View findViewById = view.findViewById(R.id.text_view_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text_view_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.text_view_body);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.text_view_body)");
            this.bodyView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.text_view_tag);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.text_view_tag)");
            this.tagView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.image_view)");
            this.imageView = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.button_next);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.button_next)");
            this.nextButton = (AnimatedButton) findViewById5;
            // One handler is created per holder. It stays with the holder when RecyclerView
            // rebinds it to another position.
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Read through the static accessor on every click, so the handler uses
                    // whatever listener the adapter holds at that moment.
                    OnboardingAdapter.OnNextListener listener = OnboardingAdapter.getListener(OnboardingAdapter.this);
                    if (listener != null) {
                        // The position argument is always 0. OnboardingPagerView's listener
                        // ignores it and reads the pager's current item instead.
                        listener.onNextClicked(0);
                    }
                }
            });
        }

        public final TextView getBodyView() {
            return bodyView;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final AnimatedButton getNextButton() {
            return nextButton;
        }

        public final TextView getTagView() {
            return tagView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * Callback for the next button; the implementor decides whether to advance or to finish.
     */
    public interface OnNextListener {
        void onNextClicked(int i);
    }

    /**
     * textColor holds a color resource id, or null to leave the layout's color. imageRes is a
     * drawable resource id. Only getters are exposed, so values set at construction are the ones
     * bound.
     */
    public static final class OnboardingItem {
        private String tag;
        private int imageRes;
        private String title;
        private String body;
        private String buttonText;
        private int textAlignment;
        private int textSize;
        private boolean bold;
        private Integer textColor;

        /**
         * tag, title, body and buttonText must be non-null or the Intrinsics checks throw;
         * textColor may be null.
         */
        public OnboardingItem(String tag, int imageRes, String title, String body, String buttonText, int textAlignment, int textSize, boolean bold, Integer textColor) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.tag = tag;
            this.imageRes = imageRes;
            this.title = title;
            this.body = body;
            this.buttonText = buttonText;
            this.textAlignment = textAlignment;
            this.textSize = textSize;
            this.bold = bold;
            this.textColor = textColor;
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public OnboardingItem(String tag, int imageRes, String title, String body, String buttonText, int textAlignment, int textSize, boolean bold, Integer textColor, int mask, g_2 marker) {
            // Only mask bits 32, 64, 128 and 256 take effect, replacing textAlignment with 4,
            // textSize with 14, bold with false and textColor with null. Lower bits leave the
            // first five arguments as given. Example: mask 96 (32 + 64) yields alignment 4 and
            // size 14, while bold and textColor keep the passed values.
            this(tag, imageRes, title, body, buttonText, (mask & 32) != 0 ? 4 : textAlignment, (mask & 64) != 0 ? 14 : textSize, (mask & 128) != 0 ? false : bold, (mask & 256) != 0 ? null : textColor);
        }

        public final int getTextAlignment() {
            return this.textAlignment;
        }

        public final String getBody() {
            return this.body;
        }

        public final boolean getBold() {
            return this.bold;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final int getImageRes() {
            return this.imageRes;
        }

        public final String getTag() {
            return this.tag;
        }

        public final Integer getTextColor() {
            return this.textColor;
        }

        public final int getTextSize() {
            return this.textSize;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * items must be non-null or the check throws. The listener is stored as given, null included.
     */
    public OnboardingAdapter(OnboardingItem[] onboardingItemArr, OnNextListener onNextListener) {
        Intrinsics.checkNotNullParameter(onboardingItemArr, "items");
        this.items = onboardingItemArr;
        this.listener = onNextListener;
    }

    /**
     * Static accessor that lets the holder's click handler read the private listener.
     */
    public static final OnNextListener getListener(OnboardingAdapter onboardingAdapter) {
        return onboardingAdapter.listener;
    }

    @Override
    public OnboardingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the page itself. The parent is still
        // passed so that the layout's own parameters are applied.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new OnboardingViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    @Override
    public void onBindViewHolder(OnboardingViewHolder onboardingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(onboardingViewHolder, "holder");
        // i always lies in 0..items.length-1, because RecyclerView binds only positions below
        // getItemCount().
        OnboardingItem onboardingItem = this.items[i];
        onboardingViewHolder.getBodyView().setText(onboardingItem.getBody());
        onboardingViewHolder.getTitleView().setText(onboardingItem.getTitle());
        onboardingViewHolder.getTagView().setText(onboardingItem.getTag());
        onboardingViewHolder.getNextButton().setText(onboardingItem.getButtonText());
        // Alignment and size are applied on every bind. setTextSize reads the value as scaled
        // pixels, so 14 means 14sp.
        onboardingViewHolder.getBodyView().setTextAlignment(onboardingItem.getTextAlignment());
        onboardingViewHolder.getBodyView().setTextSize((float) onboardingItem.getTextSize());
        // Style 1 is Typeface.BOLD, applied on top of the current font family. When bold is false,
        // the typeface is left as it already is.
        if (onboardingItem.getBold()) {
            onboardingViewHolder.getBodyView().setTypeface(onboardingViewHolder.getBodyView().getTypeface(), 1);
        }
        if (onboardingItem.getTextColor() != null) {
            TextView bodyView = onboardingViewHolder.getBodyView();
            View view = onboardingViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            Context context = view.getContext();
            Integer textColor = onboardingItem.getTextColor();
            // The null check above guarantees this assertion passes. The stored value is a color
            // resource id, so it is resolved through the item view's context.
            Intrinsics.checkNotNull((Object) textColor);
            bodyView.setTextColor(ContextCompat.getColor(context, textColor.intValue()));
        }
        View view2 = onboardingViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        // imageRes is resolved as a drawable against the item view's context on each bind.
        onboardingViewHolder.getImageView().setImageDrawable(ContextCompat.getDrawable(view2.getContext(), onboardingItem.getImageRes()));
    }
}
