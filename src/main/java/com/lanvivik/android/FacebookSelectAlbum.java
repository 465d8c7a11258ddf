/*
 * Lists the user's Facebook photo albums and moves to photo selection when one is picked.
 * onViewCreated takes the toolbar title from ImageConfig.instance and wires back navigation. It
 * then attaches an AlbumPicker to the RecyclerView and asks it to load albums. The pick callback
 * passes the album's name and id as arguments to the navigation action.
 */
package com.lanvivik.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import facebook.photo.picker.core.ImageConfig;
import facebook.picker.control.AlbumPicker;

public class FacebookSelectAlbum extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_select_album, container, false);
    }

    /**
     * The view argument is unused. It gives the method the View.OnClickListener shape, so it can
     * serve as the method reference below.
     */
    private void navigateBack(@NonNull View view) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.facebook_album_recycler_view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.fragment_title);
        toolbar.setNavigationOnClickListener(this::navigateBack);
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        title.setText(ImageConfig.instance.getTitle());

        AlbumPicker picker = new AlbumPicker(album -> {
            Bundle args = new Bundle();
            // The destination receives the album under the keys albumName (String) and albumId
            // (long).
            args.putString("albumName", album.getName());
            args.putLong("albumId", album.getId());

            Navigation.findNavController(view).navigate(R.id.action_facebookSelectAlbum_to_facebookSelectPhoto, args);
        });

        // The RecyclerView gets its layout manager before the picker is attached and the album
        // load begins.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        picker.attachTo(recyclerView);
        picker.loadAlbums();
    }
}
