/*
 * Shows one photo from navigation arguments in photo_image. onViewCreated reads
 * ViewPhotoFragmentArgs and loads either a local path or a key in ServiceLocator's bucket through
 * the app's Glide wrapper. It then sets a click handler on the image that calls the fragment's nav
 * controller. Views are looked up through findCachedView. Its cache is cleared in onDestroyView,
 * so a recreated view hierarchy does not get views from the old one.
 */
package com.lanvivik.android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvivik.android.Glide.AppRequestBuilder;
import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.awsUtils.ServiceLocator;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public final class ViewPhotoFragment extends Fragment {

    /**
     * Maps view ids to found views; null until the first lookup.
     */
    private HashMap viewCache;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_photo2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments are replaced with an empty Bundle so fromBundle is never passed null.
        if (args == null) {
            args = new Bundle();
        }
        ViewPhotoFragmentArgs viewPhotoFragmentArgs = ViewPhotoFragmentArgs.fromBundle(args);
        AppRequestBuilder<Drawable> request;
        // isLocal chooses between loading the plain path and loading an ImageKey built from the
        // bucket name and the same path.
        if (viewPhotoFragmentArgs.getIsLocal()) {
            request = GlideWith.withFragment(this).load(viewPhotoFragmentArgs.getPath());
        } else {
            request = GlideWith.withFragment(this)
                    .load(new ImageKey(ServiceLocator.s3BucketName, viewPhotoFragmentArgs.getPath()));
        }
        request.asBitmapRequest().into((ImageView) findCachedView(ViewIds.photo_image));
        ((ImageView)findCachedView(ViewIds.photo_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(ViewPhotoFragment.this).r();
            }
        });
    }

    /**
     * Called from onDestroyView so cached views from a destroyed hierarchy are not reused.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view of the fragment by id and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // getView is null before onCreateView returns or after the view is destroyed; null is
            // returned without caching, so a later call tries again.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
