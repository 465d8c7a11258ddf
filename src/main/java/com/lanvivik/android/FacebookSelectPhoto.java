/*
 * Shows the photos of one album in a grid and turns a tapped photo into a square JPEG crop for the
 * profile editor. onViewCreated reads the album name and id from the arguments, builds a loader
 * object from the id and a callback, and attaches it to the grid. When the callback receives a
 * photo, it creates a temporary file and starts a 1:1 crop with this fragment as the result
 * target. onActivityResult then sends the cropped file's URI onward under the key addPhotoUri, or
 * shows a toast when the crop reports an error.
 */
package com.lanvivik.android;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model.ImageSource;
import com.yalantis.ucrop.UCrop;

import facebook.picker.control.b;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public class FacebookSelectPhoto extends Fragment {
    /**
     * Creates an empty .jpg in the app's external pictures directory to receive the crop output.
     * The prefix is sampleapp_img_ followed by a yyyyMMdd_HHmmss timestamp, and createTempFile
     * adds its own random part, so two calls in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String actual = sdf.format(new Date());
        String fileName = String.format("sampleapp_img_%s", actual);
        Timber.d("Created Image file %s", fileName);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run while attached.
        Context context = requireActivity();
        File imageFile = File.createTempFile(fileName, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // The file is only removed when the VM exits normally, so the cropped image stays on disk
        // for the next screen.
        imageFile.deleteOnExit();
        String path = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Only reached for UCrop.RESULT_ERROR. It shows the crop's own error message when the result
     * carries a throwable, else a generic short toast.
     */
    private void handleCropResult(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Toast toast;
        if (cropError != null) {
            Timber.e(cropError, "handleCropError");
            toast = Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(getActivity(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private void onBackNavigationClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Only a successful crop request leads onward, while an error result code is handled
     * separately. Every result is still passed to the superclass at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri uri = UCrop.getOutput(data);
                Bundle args = new Bundle();
                // The cropped output URI travels in the bundle under addPhotoUri.
                args.putParcelable("addPhotoUri", uri);
                ServiceLocator.getAnalyticsService().logPhotoUpload(ImageSource.facebook);
                // rootView is null after onDestroy, so a result arriving then still logs the
                // upload but skips the nav controller lookup.
                if (rootView != null) Navigation.findNavController(rootView).m(R.id.action_facebookSelectPhoto_to_editProfile, args);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_facebook_select_photo, container, false);
    }

    /**
     * Kept from onViewCreated so onActivityResult can reach the nav controller; cleared in
     * onDestroy.
     */
    private View rootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        Toolbar appToolbar = view.findViewById(R.id.toolbar);
        TextView title = appToolbar.findViewById(R.id.fragment_title);
        String albumName = FacebookSelectPhotoArgs.fromBundle(getArguments()).getAlbumName();
        long albumId = FacebookSelectPhotoArgs.fromBundle(getArguments()).getAlbumId();
        appToolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        appToolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        title.setText(albumName);
        b loader = new b(albumId, new h.e.a.e.c.b.b_2() {
            @Override
            public void b(h.e.a.e.f.b photo) {
                // The photo's string is parsed as the crop source URI.
                Uri photoUri = Uri.parse(photo.b());
                File photoFile = null;
                try {
                    // If the file can't be created, the crop is not started and only a log line
                    // records it.
                    photoFile = createImageFile();
                } catch (IOException e) {
                    // Error occurred while creating the File
                    Timber.e("File could not be created.");
                }
                if (photoFile != null) {
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    // Output is forced to a square, JPEG-compressed image.
                    options.withAspectRatio(1, 1);
                    UCrop crop = UCrop.of(photoUri, Uri.fromFile(photoFile))
                            .withOptions(options);
                    // Passing this fragment makes the crop result come back to this fragment's
                    // onActivityResult with request code UCrop.REQUEST_CROP.
                    crop.start(getContext(), FacebookSelectPhoto.this);
                } else {
                    Timber.e("Unable to start Crop activity: photo file null.");
                }
            }

            // Count notifications are ignored.
            @Override
            public void a(int count) {
            }
        });
        RecyclerView grid = view.findViewById(R.id.facebook_photo_recycler_view);
        grid.setLayoutManager(new GridLayoutManager(getContext(), h.e.a.e.b.k.c()));
        // The grid gets its layout manager before it is handed to the loader.
        loader.a(grid);
        loader.e();
    }
}
