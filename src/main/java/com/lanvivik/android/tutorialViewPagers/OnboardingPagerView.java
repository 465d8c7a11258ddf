/*
 * Shows a fixed eight-page onboarding walkthrough in a ViewPager2 and closes itself after the last
 * page. The constructor builds the page list, inflates component_onboarding_pager into this
 * FrameLayout and gives the pager an OnboardingAdapter. The adapter's next-button listener either
 * moves one page forward or, on the last page, calls animateAndFinish. That method starts three
 * e_2 objects on this view; a callback registered on the third removes every child view and
 * records onboarding as complete through LocationRepository. findCachedView memoises lookups by
 * id, so repeated pager lookups reuse one result.
 */
package com.lanvivik.android.tutorialViewPagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;

import f.k.a.b;
import f.k.a.e_2;
import f.k.a.f_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerView extends FrameLayout {
    /**
     * Created on first use by findCachedView; maps view ids to the views found for them.
     */
    private HashMap viewCache;
    /**
     * Page order is array order. The next listener treats the last entry as the final page.
     */
    private final OnboardingAdapter.OnboardingItem[] items;

    public OnboardingPagerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Every page except the third passes 4, 14, false and null, the same values the adapter's
        // mask constructor uses as defaults. The third page reads its title and body from string
        // resources and uses alignment 0, bold text and colorPrimaryDark.
        this.items = new OnboardingAdapter.OnboardingItem[]{
                new OnboardingAdapter.OnboardingItem(
                        "Welcome!",
                    R.drawable.onboarding_welcome,
                    "Dating just got way more fun!",
                    "Spark meaningful connections in the most fun and interactive way!",
                    "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_pops,
                        "Swiping was so 2019... Introducing Pops!",
                        "Interact with people before you match to start a conversation\n\nCreate, Flirt, Date...\n\nThe possibilities are endless!",
                        "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_multimatch,
                        context.getString(R.string.onboarding_multimatch_title),
                        context.getString(R.string.onboarding_multimatch_body),
                        "Next",
                        0,
                        14,
                        true,
                        R.color.colorPrimaryDark
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_videos,
                        "Show yourself in action!",
                        "Upload video clips to your profile.\n\nMake more connections!",
                        "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_photo_prompts,
                        "Photo Prompts",
                        "A rich profile experience allowing you to Quickly fill out information about yourself.",
                        "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_quick_bits,
                        "Quick Bits",
                        "A rich profile experience allowing you to Quickly fill out information about yourself.",
                        "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_unlimited_gifs,
                        "Unlimited GIFs",
                        "There is a GIF for every situation on Oneline. Get creative!",
                        "Next",
                        4,
                        14,
                        false,
                        null
                ),
                new OnboardingAdapter.OnboardingItem(
                        "Feature Spotlight!",
                        R.drawable.onboarding_ai,
                        "Powered by Machine Learning",
                        "Every image uploaded is screened using machine learning, protecting you from unwanted graphic content.",
                        "Finish",
                        4,
                        14,
                        false,
                        null
                )
        };
        // Must run before any findCachedView call, because the pager exists only once this layout
        // is inflated into this view. Before that, the lookup returns null and setAdapter would
        // throw.
        View.inflate(context, R.layout.component_onboarding_pager, this);
        OnboardingAdapter.OnNextListener listener = new OnboardingAdapter.OnNextListener() {
            @Override
            public void onNextClicked(int i) {
                // The current index is compared with items.length - 1. With eight pages, a click
                // on index 7 finishes, while a click on index 3 moves to index 4. The int argument
                // of the click is not used.
                if (((ViewPager2) findCachedView(ViewIds.viewPager)).getCurrentItem() == OnboardingPagerView.getItems(OnboardingPagerView.this).length - 1) {
                    finishOnboarding(OnboardingPagerView.this);
                } else {
                    ViewPager2 viewPager2 = (ViewPager2) findCachedView(ViewIds.viewPager);
                    // Passing true makes ViewPager2 scroll smoothly to the next page instead of
                    // jumping to it.
                    viewPager2.setCurrentItem(((ViewPager2) findCachedView(ViewIds.viewPager)).getCurrentItem() + 1, true);
                }
            }
        };
        // The adapter receives this.items, so the pager's page count and the last-page check
        // always agree.
        OnboardingAdapter adapter = new OnboardingAdapter(this.items, listener);
        ViewPager2 viewPager = (ViewPager2) findCachedView(ViewIds.viewPager);
        viewPager.setAdapter(adapter);
    }

    /**
     * Static helpers let the anonymous listener reach the enclosing view's private state and
     * behavior.
     */
    public static final OnboardingAdapter.OnboardingItem[] getItems(OnboardingPagerView component_onboarding_pager) {
        return component_onboarding_pager.items;
    }

    public static final void finishOnboarding(OnboardingPagerView component_onboarding_pager) {
        component_onboarding_pager.animateAndFinish();
    }

    private final void animateAndFinish() {
        // Each e_2 is created on this view with a different field of b and the value 0f. Each
        // one's n() result gets d(1.0f) before the objects are started.
        e_2 anim = new e_2(this, b.o, 0.0f);
        e_2 anim2 = new e_2(this, b.n, 0.0f);
        e_2 anim3 = new e_2(this, b.s, 0.0f);
        f_2 springForce = anim.n();
        Intrinsics.checkNotNullExpressionValue(springForce, "anim.spring");
        springForce.d(1.0f);
        f_2 springForce2 = anim2.n();
        Intrinsics.checkNotNullExpressionValue(springForce2, "anim2.spring");
        springForce2.d(1.0f);
        f_2 springForce3 = anim3.n();
        Intrinsics.checkNotNullExpressionValue(springForce3, "anim3.spring");
        springForce3.d(1.0f);
        // Only anim3 gets this callback, so child removal and the completion flag happen from that
        // object alone. removeAllViews empties this FrameLayout, including the pager.
        anim3.b(new b.j_2() {
            @Override
            public final void a(b<?> animation, boolean canceled, float value, float velocity) {
                removeAllViews();
                LocationRepository.setOnboardingComplete(getContext(), true);
            }
        });
        // The callback on anim3 is registered before k() is called on any of the three.
        anim.k();
        anim2.k();
        anim3.k();
    }

    /**
     * The id is autoboxed to an Integer key. A null lookup result is stored but reads back as
     * null, so the next call searches again instead of reusing it.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(i);
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.viewCache.put(i, findViewById);
        }
        return findViewById;
    }
}
