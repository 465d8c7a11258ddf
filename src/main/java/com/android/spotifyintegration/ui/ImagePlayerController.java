/*
 * A player view that shows the current track's album art and turns taps on the art into
 * PlaybackCallback calls. Child lookups go through getChildView, which caches views by id. The
 * started flag decides what a tap reports. When set, a tap reports onStarted. When clear, it
 * reports onPlayTrack with the stored track and a null controller. A tap never changes started
 * itself, so the state changes only through setState, pause or setStarted. setState reloads the
 * first album image (circle-cropped while started) and shows or hides the pause button and
 * progress bar. setTrack loads the art for a new track and stores it.
 */
package com.android.spotifyintegration.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.spotify.player.Ids;
import app.spotify.player.Layouts;
import app.spotify.model.Album;
import app.spotify.model.PlaybackCallback;
import app.spotify.model.SpotifyImage;
import app.spotify.model.Track;

import java.util.HashMap;
import java.util.List;

public final class ImagePlayerController extends FrameLayout implements View.OnClickListener{

    /**
     * Duration and progress are only stored and returned here, nothing in this class draws them.
     */
    private  int duration = 100;
    private  int progress;
    private  boolean started;
    private  Track track;

    private  PlaybackCallback listener;
    /**
     * A raw map from boxed view id to View, created on first use. Entries are never removed.
     */
    private HashMap viewCache;

    public ImagePlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching the layout to this view lets findViewById reach its children, which the
        // album-head click registration right after relies on.
        inflater.inflate(Layouts.view_image_player, this, true);
        ((ImageView) this.getChildView(Ids.album_head)).setOnClickListener(this);
    }

    /**
     * A miss calls findViewById and stores the result. A stored null still reads as a miss, so
     * that id is searched again next time.
     */
    public View getChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * With a null listener the tap does nothing.
     */
    public final  void  togglePlayPause() {
        if (this.started) {
            PlaybackCallback callback = this.listener;
             if (callback != null) {
                callback.onStarted();
             }
        } else {
            PlaybackCallback callback = this.listener;
            if (callback != null) {
                callback.onPlayTrack(this.track, null);
            }
        }

    }

    /**
     * This shows the uncropped art and hides the pause button and progress bar.
     */
    public final  void  pause() {
        this.setState(false);
    }

    public final int getDuration() {
        return this.duration;
    }

    public final  PlaybackCallback getListener() {
        return this.listener;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final   boolean getStarted() {
        return this.started;
    }

    public final Track getTrack() {
        return this.track;
    }

    @Override
    public void onClick(View v) {
        // A null view maps to a null id, and the null check comes before the comparison unboxes
        // it. Clicks on any other view are ignored.
        Integer clickedId = v != null ? v.getId() : null;
        int albumHeadId = Ids.album_head;
        if (clickedId == null || clickedId != albumHeadId) {
            return;
        }

        this.togglePlayPause();
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setListener( PlaybackCallback listener) {
        this.listener = listener;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setStarted( boolean started) {
        this.started = started;
    }

    public final void setState(boolean started) {
        this.started = started;
        // url stays null when the track, its album, the image list or the first image is missing,
        // and that null is passed to Glide's load.
        String url = null;
        ImageView pauseButton;
        int progressBarState;

        if (started) {
            // When started, the art loads circle-cropped. The paused branch loads the same image
            // without cropping.
            RequestManager builder = Glide.with((ImageView) this.getChildView(Ids.album_head));
            Track track = this.track;
            if (track != null) {
                Album album = track.getAlbum();
                if (album != null) {
                    List<SpotifyImage> images = album.getImages();
                    if (images != null) {
                        SpotifyImage img = kotlin.collections.CollectionsKt.firstOrNull(images);
                        if (img != null) {
                            url = img.getUrl();
                        }
                    }
                }
            }
            ((RequestBuilder) builder.load(url).circleCrop()).into((ImageView) this.getChildView(Ids.album_head));
            pauseButton = (ImageView) this.getChildView(Ids.pause_button);
            progressBarState = 0;
        } else {
            RequestManager builder = Glide.with((ImageView) this.getChildView(Ids.album_head));
            Track track = this.track;
            if (track != null) {
                Album album = track.getAlbum();
                if (album != null) {
                    List<SpotifyImage> spotifyImages = album.getImages();
                    if (spotifyImages != null) {
                        SpotifyImage spotifyImage = kotlin.collections.CollectionsKt.firstOrNull(spotifyImages);
                        if (spotifyImage != null) {
                            url = spotifyImage.getUrl();
                        }
                    }
                }
            }
            builder.load(url).into((ImageView) this.getChildView(Ids.album_head));
            pauseButton = (ImageView) this.getChildView(Ids.pause_button);
            progressBarState = 8;
        }
        // One value drives both views. 0 (View.VISIBLE) shows them while started, and 8
        // (View.GONE) removes them from the layout otherwise.
        pauseButton.setVisibility(progressBarState);
        ProgressBar progressBar = (ProgressBar) this.getChildView(Ids.track_progress_bar);
        progressBar.setVisibility(progressBarState);
    }

    public final  void  setTrack(Track track) {
        // A null track loads a null url, giving the same uncropped request as the paused state.
        RequestManager builder = Glide.with((ImageView) this.getChildView(Ids.album_head));
        Album album;
        List<SpotifyImage> images;
        SpotifyImage spotifyImage;
        String url;
        if (track != null && (album = track.getAlbum()) != null && (images = album.getImages()) != null
                && (spotifyImage = kotlin.collections.CollectionsKt.firstOrNull(images)) != null) {
            url = spotifyImage.getUrl();
        } else {
            url = null;
        }
        builder.load(url).into((ImageView) this.getChildView(Ids.album_head));
        // setState reads this field, so call setTrack before setState for the new track's art to
        // show.
        this.track = track;
    }

    /**
     * This writes the same field as setListener, so whichever runs last wins.
     */
    public final  void  setTrackInteractionListener( PlaybackCallback listener) {
        this.listener = listener;
    }
}
