/*
 * A bottom-sheet dialog for searching tracks, previewing them and picking one. onViewCreated gets
 * the search and playback view models from SpotifyManager. It then wires a TrackAdapter whose
 * callback starts previews, stops playback, or hands the chosen track to the listener and
 * dismisses the sheet. Search results arrive as PagedLists and go to the adapter. Each query edit
 * is pushed to the search view model, and focusing the search box expands the sheet. A layout
 * listener sizes the sheet and stores its BottomSheetBehavior for that expansion. Dismissing by
 * any path stops playback, and view lookups are cached until the view is destroyed.
 */
package com.android.spotifyintegration.ui;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.spotify.player.Ids;
import app.spotify.player.Layouts;
import app.spotify.player.SpotifyManager;
import app.spotify.player.StringResIds;
import app.spotify.model.PlaybackCallback;
import app.spotify.model.PlaybackController;
import app.spotify.model.Track;
import app.spotify.viewmodel.PlaybackViewModel;
import app.spotify.viewmodel.SearchViewModel;

import java.util.HashMap;

public final class SelectSongBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Called with a non-null track, just before the sheet dismisses itself.
     */
    public interface SongSelectionListener {
        void onSongSelected( Track track);
    }

    private SearchViewModel spotifyViewModel;
    private PlaybackViewModel mediaPlayerViewModel;
    private SongSelectionListener listener;
    private BottomSheetBehavior<?> bottomSheetBehavior;
    /**
     * This cache is tied to the current fragment view, and onDestroyView empties it so views from
     * a destroyed view are not handed out later.
     */
    private HashMap viewCache;


    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Before the view exists, or after it is gone, this returns null and caches nothing. Once the
     * view exists, whatever findViewById returns is stored, including null.
     */
    public View getCachedView( int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private int computeSheetHeight() {
        // Integer math makes this exactly the full height, so 1920 * 3 / 3 = 1920.
        return this.getScreenHeight() * 3 / 3;
    }

    private int getScreenHeight() {
        // Metrics come from system resources rather than this fragment's context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }

    @Override
    public int getTheme() {
        return app.spotify.player.R.style.MusicBottomSheetDialog;
    }

    public final void setListener(SongSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(  LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(Layouts.fragment_select_song, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super lets the next onViewCreated look views up in the new view.
        this.clearViewCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This also runs after a selection, since dismiss ends in onDismiss.
        this.mediaPlayerViewModel.stopPlayback();

    }

    @Override
    public void onViewCreated(  final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are requested with the host activity as argument.
        this.spotifyViewModel = SpotifyManager.Companion.getInstance().getSearchViewModel(this.requireActivity());
        this.mediaPlayerViewModel = SpotifyManager.Companion.getInstance().getPlayerViewModel(this.requireActivity());
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(Ids.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        TrackAdapter adapter = new TrackAdapter(new PlaybackCallback() {

            @Override
            public void onStarted()
            {
                SelectSongBottomSheetFragment.this.mediaPlayerViewModel.stopPlayback();
            }

            @Override
            public void onTrackChanged(Track track) {
                // A null track is ignored. Otherwise the listener hears first, then the sheet
                // dismisses, which stops playback in onDismiss.
                if (track != null) {
                    SongSelectionListener listener = SelectSongBottomSheetFragment.this.listener;
                    if (listener != null) {
                        listener.onSongSelected(track);
                    }

                    SelectSongBottomSheetFragment.this.dismiss();
                }

            }

            @Override
            public void onPlayTrack(Track track, PlaybackController playAboveCallback) {
                if (track != null) {
                    PlaybackViewModel playbackViewModel = SelectSongBottomSheetFragment.this.mediaPlayerViewModel;
                    // The controller from the adapter is forwarded unchanged, and null tracks
                    // start nothing.
                    playbackViewModel.play(track, false, playAboveCallback, false);
                }

            }
        });
        recyclerView = (RecyclerView) this.getCachedView(Ids.recycler_view);
        recyclerView.setAdapter(adapter);

        // Bound to the view's lifecycle, so observation ends with the view and starts again with a
        // new one. Each emitted PagedList replaces the adapter's list.
        this.spotifyViewModel.getResults().observe(this.getViewLifecycleOwner(), new TrackObserver<>(adapter));
        ((SearchView) this.getCachedView(Ids.search_view)).setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    BottomSheetBehavior behavior = SelectSongBottomSheetFragment.this.bottomSheetBehavior;
                    if (behavior != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED. Before the first layout pass
                        // the field is still null and nothing happens.
                        behavior.setState(3);
                    }
                }

            }
        });
        ((SearchView) this.getCachedView(Ids.search_view)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String queryText) {
                // Returning false leaves submit to SearchView's default handling. Results already
                // follow every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange( String newText) {
                // Every edit, including each keystroke and clearing the box, becomes a new query.
                SelectSongBottomSheetFragment.this.spotifyViewModel.setQuery( newText);
                return false;
            }
        });
        ViewTreeObserver observer = view.getViewTreeObserver();
        // This listener is never removed, so it runs on every layout pass. Each pass looks the
        // sheet up again; its height is set only when it is not the screen height yet, since
        // setting it asks for another pass.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
               AppCompatDialog dialog = (BottomSheetDialog) SelectSongBottomSheetFragment.this.getDialog();
                FrameLayout bottomSheet ;
                if ( dialog !=null) {
                    bottomSheet = (FrameLayout)dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                }else{
                    bottomSheet = null;
                }
                // Stored in the field so the search focus listener can expand the sheet.
                SelectSongBottomSheetFragment.this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams.height != SelectSongBottomSheetFragment.this.computeSheetHeight()) {
                layoutParams.height = SelectSongBottomSheetFragment.this.computeSheetHeight();
                bottomSheet.setLayoutParams(layoutParams);
                }
                BottomSheetBehavior bottomSheetBehavior = SelectSongBottomSheetFragment.this.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The half-expanded state sits at half of the parent's height, for example 960
                    // px for a 1920 px parent.
                    bottomSheetBehavior.setHalfExpandedRatio(0.5F);
                }
            }

        });
    }

}
