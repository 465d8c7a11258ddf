/*
 * A banner that offers to open a stored URL and hides itself again. setURL saves the URL, makes
 * the banner visible and fades it in over 300 ms. After 3000 ms it fades the banner out over 300
 * ms and then sets it to GONE. Tapping the open button fires a VIEW intent for whatever URL was
 * stored last. Child views are looked up through a lazily filled id cache.
 */
package com.android.spotifyintegration.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.spotify.player.Ids;
import app.spotify.player.Layouts;

import java.util.HashMap;

public final class SpotifySnackBar extends FrameLayout
{
  /**
   * Read only when the button is tapped, so the latest setURL value is the one opened.
   */
  private String url;

  private HashMap viewCache;

    public SpotifySnackBar( Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(Layouts.view_spotify_snack_bar, this, true);
        ((Button)this.getChildView(Ids.open_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // startActivity throws ActivityNotFoundException when nothing on the device
                // handles the URI.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SpotifySnackBar.this.url));
                ContextCompat.startActivity(context, intent, null);
            }
        });
    }

    public View getChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss calls findViewById and stores the result. A stored null is searched again next
        // time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void setURL(String spotifyURL) {
        this.url = spotifyURL;
        // 0 is View.VISIBLE. Alpha is then animated up from 0 on each call, whatever it was
        // before.
        this.setVisibility(0);
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, View.ALPHA, (float[])(new float[]{0.0F, 1.0F}));
        AnimatorSet animatorSet = new AnimatorSet().setDuration(300L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play((Animator)anim);
        animatorSet.start();
        // From the call, the timeline is a fade-in from 0 to 300 ms, full visibility until 3000
        // ms, then a fade-out from 3000 to 3300 ms.
        this.postDelayed((Runnable)(new Runnable() {
            @Override
            public final void run() {
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(SpotifySnackBar.this, View.ALPHA, (float[])(new float[]{1.0F, 0.0F}));
                AnimatorSet animatorSet2 = new AnimatorSet().setDuration(300L);
                animatorSet2.setInterpolator(new LinearInterpolator());
                animatorSet2.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 8 is View.GONE, so once faded the banner takes no layout space and
                        // cannot be tapped.
                        SpotifySnackBar.this.setVisibility(8);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
                animatorSet2.play((Animator)anim2);
                animatorSet2.start();
            }
        }), 3000L);
    }
}
