/*
 * A paged RecyclerView adapter for tracks whose rows show title, artists, an explicit marker, a
 * player control and a "playing" sound icon. Each row holder is a PlaybackController whose resume
 * shows the sound icon and whose pause and stop hide it. The adapter keeps one shared field,
 * controller, naming the row control taken as active, and all holders read and write it. Starting
 * play on a row pauses the previous active control before the listener is told. Recycling the
 * active row pauses it, calls the listener's onStarted and clears the field. Row and control
 * clicks go to the PlaybackCallback given to the constructor.
 */
package com.android.spotifyintegration.ui;

import timber.log.Timber;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.spotify.player.R;
import app.spotify.model.Artist;
import app.spotify.model.PlaybackCallback;
import app.spotify.model.PlaybackController;
import app.spotify.model.Track;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class TrackAdapter extends PagedListAdapter<Track, TrackAdapter.TrackViewHolder> {
    private Track pendingTrack;
    /**
     * Static accessor that the holder's listeners use to reach this adapter's field.
     */
    public static final Track getPendingTrack(TrackAdapter $this) {
        return $this.pendingTrack;
    }

    private final PlaybackCallback trackListener;
    public static final PlaybackCallback getTrackListener(TrackAdapter $this) {
        return $this.trackListener;
    }

    /**
     * The row control that is active now, or null when no row has it.
     */
    private ImagePlayerController controller;

    public final class TrackViewHolder extends RecyclerView.ViewHolder implements PlaybackController {
        public final Track getBoundTrack() {
            return boundTrack;
        }

        /**
         * Click listeners read this when a click happens, so a reused holder reports the track it
         * holds now, not the one it was built for.
         */
        private Track boundTrack;
        private TextView trackNameView;
        private ImageView soundImage;
        private TextView artistNameView;
        private TextView explicitView;

        public final ImagePlayerController getPlayerControl() {
            return playerControl;
        }

        private ImagePlayerController playerControl;

        @Override
        public void pause() {
            soundImage.setVisibility(View.GONE);
        }

        public final void bind(final Track track) {
            Log.e("FOO", "TRACK " + track.getExternalUrls());
            boundTrack = track;
            this.trackNameView.setText(track.getName());
            this.playerControl.setTrack(track);

            // This is a reference comparison, so only the same Track instance as pendingTrack
            // makes this row's control the active one.
            if (track == pendingTrack) {
                setController(TrackAdapter.this, this.playerControl);
            }

            StringBuilder builder = new StringBuilder();
            Collection<Artist> artists = track.getArtists();
            // A null artist list throws NullPointerException here instead of showing an empty
            // line.
            Intrinsics.checkNotNull(artists);
            if (!artists.isEmpty()) {
                // The first artist uses getDisplayName, while the loop below uses getName for the
                // rest.
                builder.append(track.getArtists().get(0).getDisplayName());
            }
            // The start index min(1, size) keeps the sublist valid for an empty list; for artists
            // A, B and C the text becomes "A, B, C".
            for (Artist artist : track.getArtists().subList(Math.min(1, track.getArtists().size()), track.getArtists().size())) {
                String name = artist.getName();
                builder.append(", ");
                builder.append(name);
            }

            // A null explicit flag counts as false, so the marker is hidden.
            this.explicitView.setVisibility(
                    (track.getExplicit() != null ? track.getExplicit() : false) ? View.VISIBLE : View.GONE
            );
            this.artistNameView.setText(builder.toString());
            track.getPreviewUrl();
        }

        @Override
        public void resume() {
            soundImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void stop() {
            soundImage.setVisibility(View.GONE);
        }

        public TrackViewHolder(View itemView) {
            super(itemView);

            trackNameView = (TextView) itemView.findViewById(R.id.track_name_text_view);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.track_image_view);

            artistNameView = (TextView) itemView.findViewById(R.id.artist_name_text_view);
            explicitView = (TextView) itemView.findViewById(R.id.text_view_explicit);

            playerControl = (ImagePlayerController) itemView.findViewById(R.id.image_player_control);

            soundImage = (ImageView) itemView.findViewById(R.id.image_sound);

            // The sound icon is loaded once per holder and stays hidden until resume is called.
            Glide.with(soundImage).load(R.drawable.ic_playing).into(soundImage);
            soundImage.setVisibility(View.GONE);

            this.playerControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // This control is made active before the listener is told, and the listener
                    // gets the holder, not the control, as the PlaybackController.
                    setController(TrackAdapter.this, getPlayerControl());
                    getTrackListener(TrackAdapter.this).onPlayTrack(getBoundTrack(), TrackViewHolder.this);
                }
            });

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // A click on the row itself reports the bound track as changed and does not
                    // touch the active controller.
                    getTrackListener(TrackAdapter.this).onTrackChanged(getBoundTrack());
                }
            });


            this.playerControl.setTrackInteractionListener(new PlaybackCallback() {
                @Override
                public void onStarted() {
                    getTrackListener(TrackAdapter.this).onStarted();
                }

                @Override
                public void onTrackChanged(Track track) {
                    getTrackListener(TrackAdapter.this).onTrackChanged(track);
                }

                @Override
                public void onPlayTrack(Track track, PlaybackController controller) {
                    // Pauses the previously active controller before switching to this one
                    if ((getController(TrackAdapter.this) != null) && !Intrinsics.areEqual(getController(TrackAdapter.this), playerControl)) {
                        ImagePlayerController controller2 = getController(TrackAdapter.this);
                        if (controller2 != null) {
                            controller2.pause();
                        }
                    }
                    // Whether or not a previous control was paused, this row's control becomes
                    // active, and the listener gets the holder so its pause, resume and stop calls
                    // toggle this row's sound icon.
                    setController(TrackAdapter.this, playerControl);
                    getTrackListener(TrackAdapter.this).onPlayTrack(track, TrackViewHolder.this);

                }
            });
        }
    }

    public static final void setController(TrackAdapter $this, ImagePlayerController controller) {
        $this.controller = controller;
    }

    public static final ImagePlayerController getController(TrackAdapter $this) {
        return $this.controller;
    }

    public TrackAdapter(PlaybackCallback trackInteractionListener) {
        // Paged lists are compared by DIFF_CALLBACK: same id means same item, and equals decides
        // whether it needs rebinding.
        super(TrackAdapter.DIFF_CALLBACK);
        this.trackListener = trackInteractionListener;
    }

    @Override
    public void onBindViewHolder(TrackAdapter.TrackViewHolder viewHolder, int i) {
        // getItem can return null for a position whose page is not loaded yet; the holder then
        // keeps its earlier binding.
        Track track = getItem(i);
        if (track != null) {
            viewHolder.bind(track);
        } else {
            Timber.d("Track null");
        }
    }

    @Override
    public TrackAdapter.TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewGroup2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spotify_track, viewGroup, false);
        return new TrackAdapter.TrackViewHolder(viewGroup2);
    }

    @Override
    public void onViewRecycled(TrackAdapter.TrackViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // Only recycling the row that holds the active control has an effect, so the adapter never
        // keeps a control that is off screen.
        if (Intrinsics.areEqual(viewHolder.getPlayerControl(), controller)) {
            ImagePlayerController controllerView = controller;
            if (controllerView != null) {
                controllerView.pause();
            }
            trackListener.onStarted();
            controller = null;
        }

    }

    private static final DiffUtil.ItemCallback<Track> DIFF_CALLBACK = new DiffUtil.ItemCallback<Track>() {
        @Override
        public boolean areContentsTheSame(Track track, Track track2) {
            return Intrinsics.areEqual(track, track2);
        }

        @Override
        public boolean areItemsTheSame(Track track, Track track2) {
            // Two tracks that both have null ids count as the same item.
            return Intrinsics.areEqual(track.getId(), track2.getId());
        }
    };

}
