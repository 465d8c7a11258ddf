/*
 * Lets the user pick a new profile photo or video from the camera, the gallery or Facebook, crops
 * it, and navigates on with the result. Each source is started with startActivityForResult under
 * its own request code, and onActivityResult routes what comes back. Gallery photos (2) and camera
 * shots (1234) go through a square UCrop whose output (69) is forwarded, and gallery videos (5) go
 * to a child VideoCropFragment whose result arrives in r. Facebook results pass through a
 * CallbackManager first. uploadFlow picks the next screen, and mediaSource, set at tap time, is
 * stored in the app data store just before navigating.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.lanvivik.android.R;
import com.lanvivik.android.model.ImageSource;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.yalantis.ucrop.UCrop;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import net.vrgsoft.videcrop.VideoCropFragment;

import timber.log.Timber;

public class SelectSourceFragment extends Fragment implements
        VideoCropFragment.d {

    /**
     * Content URI the camera writes to. It is set in launchCamera and read back as the crop source
     * when request 1234 returns.
     */
    private Uri photoUri;
    /**
     * Non-null once a Facebook login has been started, and from the first activity result on until
     * onDestroy; while it is non-null every result is offered to it first.
     */
    private CallbackManager facebookManager;
    private View rootView;
    /**
     * Source recorded when a layout is tapped, and saved to the app data store only once a cropped
     * photo or video is ready.
     */
    private ImageSource mediaSource;
    /**
     * True when the onboarding argument is set; Facebook is then hidden and finished media goes to
     * the upload screen instead of the profile editor.
     */
    private boolean uploadFlow = false;

    private void launchGalleryPhotoPicker() {
        String[] mimeTypes = {"image/jpeg", "image/png"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, 2);
    }

    private void launchGalleryVideoPicker() {
        // Only MP4 is offered; request code 5 routes the result to the video crop branch.
        String[] mimeTypes = {"video/mp4"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("video/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, 5);
    }

    private void launchCamera() {
        Intent videoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity guards against a device with no camera app, where startActivityForResult
        // would throw ActivityNotFoundException.
        if (videoIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile(false);
            } catch (IOException ex) {
                Timber.e("File could not be created.");
            }
            if (photoFile != null) {
                Timber.d("File created, start Activity");
                // The file is shared through FileProvider because the camera app runs in another
                // process; the authority has to match a FileProvider declared for this app.
                photoUri = FileProvider.getUriForFile(getContext(), "com.lanvivik.android.fileprovider", photoFile);
                // With EXTRA_OUTPUT the camera writes the full image to photoUri, which is why the
                // result branch reads photoUri rather than the returned intent.
                videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                videoIntent.putExtra("uri", photoUri);
                startActivityForResult(videoIntent, 1234);
            } else {
                Timber.e("Photo file null.");
            }
        } else {
            Timber.e("Activity cannot be resolved for intent.");
        }
    }

    private void handleCropError(@NotNull Intent result) {
        // getError extracts the Throwable UCrop stored in the result. Its message is shown with
        // LENGTH_LONG, or a generic string when there is none.
        final Throwable cropError = UCrop.getError(result);
        Toast toast;
        if (cropError != null) {
            Timber.d(cropError, "handleCropError");
            toast = Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(getActivity(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private void onNavigateBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void navigateToNextStep(Bundle args) {
        // args is null when this is reached through a back press, so the next screen gets no
        // photo; otherwise it carries addPhotoUri.
        if (uploadFlow) {
            Navigation.findNavController(rootView).navigate(R.id.action_selectSourceFragment_to_uploadPhotosFragment, args);
        } else {
            Navigation.findNavController(rootView).navigate(R.id.action_select_source_to_editProfile, args);
        }
    }

    private File createImageFile(boolean isGif) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The prefix ends in a yyyyMMdd_HHmmss timestamp: eight date digits, an underscore and six
        // time digits. createTempFile adds its own random digits before the suffix, so two calls
        // in the same second still get distinct files.
        String imageFileName = String.format("oneline_img_%s", timeStamp);
        Timber.d("Created Image file %s", imageFileName);
        // App-specific external Pictures directory; if getExternalFilesDir returns null,
        // createTempFile falls back to the default temp directory.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                isGif ? ".gif" : ".jpg",        /* suffix */
                storageDir      /* directory */
        );
        // Delete on app exit
        image.deleteOnExit();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Let the Facebook callback manager handle the result first
        if (facebookManager != null) {
            // A true return with RESULT_OK marks a successful Facebook result and opens the album
            // picker. Any other result, camera and gallery ones included, is logged as an error
            // here whenever a manager exists.
            boolean handled =
                    facebookManager.onActivityResult(requestCode, resultCode, imageReturnedIntent);
            if (handled && resultCode == Activity.RESULT_OK) {
                Timber.d("Processed Facebook result");
                Navigation.findNavController(rootView).navigate(R.id.action_select_source_to_facebookSelectAlbum);

            } else {
                Timber.e("Unable to process Facebook Result");
            }
        }
        // Replaced on every result, so once any result has arrived a fresh manager is always
        // present and is consulted first for the next one.
        facebookManager = CallbackManager.Factory.create();
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri;
            Uri target;
            switch (requestCode) {

                // Crop a photo picked from the gallery or taken with the camera
                case 2: // File has been chosen from gallery
                case 1234: // Image capture result
                    Timber.e("PICK FROM GALLERY");
                    // Gallery picks carry the chosen URI in the returned intent; camera captures
                    // use the URI saved in launchCamera instead.
                    if (requestCode == 2) {
                        target = imageReturnedIntent.getData();
                    } else if (requestCode == 1234) {
                        target = photoUri;
                    } else {
                        target = null;
                    }
                    File outputFile = null;
                    try {
                        outputFile = createImageFile(false);
                    } catch (IOException ex) {
                        Timber.e("File could not be created.");
                    }
                    if (outputFile != null) {
                        Uri outputUri = Uri.fromFile(outputFile);
                        Timber.d("Result URI: %s",outputUri.toString());
                        // Crops into a new JPEG file with a 1:1 aspect ratio. Starting it with
                        // this fragment delivers the crop result back to this onActivityResult.
                        UCrop uCwop = UCrop.of(target, outputUri);
                        UCrop.Options options = new UCrop.Options();
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        options.withAspectRatio(1.0f, 1.0f);
                        uCwop.withOptions(options);
                        uCwop.start(getContext(), this);
                    } else {
                        Timber.e("Unable to start Crop activity: photo file null.");
                    }
                    break;
                case 5: // video picked from gallery
                    target = imageReturnedIntent.getData();
                    try {
                        // Reads the /proc/self/fd symlink of an opened descriptor to turn the
                        // content URI into a filesystem path for the video crop.
                        String path = Os.readlink("/proc/self/fd/" + getContext().getContentResolver().openFileDescriptor(target, "r").getFd());
                        String callbackString = "Video";
                        try {
                            // X receives the source path and the path of a new .gif file, and d0
                            // is given this fragment. The result is added over fragment_container
                            // with a child back stack entry named Video.
                            VideoCropFragment videoFragment = VideoCropFragment.X(path, createImageFile(true).getPath());
                            videoFragment.d0(this);
                            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
                            transaction.add(R.id.fragment_container, videoFragment);
                            transaction.addToBackStack(callbackString);
                            transaction.commit();
                        } catch (IOException ex) {
                            Timber.d(ex, "File could not be created.");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (ErrnoException e) {
                        e.printStackTrace();
                    }
                    // Returns early, so super.onActivityResult is not called for request 5.
                    return;

                case 69: // crop complete
                    // The cropped image's URI goes on under addPhotoUri, the same key r uses for
                    // videos, and mediaSource is stored before navigating.
                    resultUri = UCrop.getOutput(imageReturnedIntent);
                    Timber.d("Crop complete: %s", resultUri.toString());
                    Bundle input = new Bundle();
                    input.putParcelable("addPhotoUri", resultUri);

                    ServiceLocator.getAppDataStore().setImageSource(mediaSource);
                    navigateToNextStep(input);
                    break;

                default:
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports a failed crop through its own result code, which is not RESULT_OK, so
            // only that case reaches this branch.
            handleCropError(imageReturnedIntent);
        }
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_source, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped with the fragment, so no CallbackManager is kept past its destruction.
        facebookManager = null;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        ConstraintLayout camLayout = view.findViewById(R.id.layout_photo);
        ConstraintLayout galLayout = view.findViewById(R.id.layout_gallery_photo);
        ConstraintLayout vidLayout = view.findViewById(R.id.layout_gallery_video);
        ConstraintLayout fbLayout = view.findViewById(R.id.layout_facebook);

        SelectSourceFragmentArgs args = SelectSourceFragmentArgs.fromBundle(getArguments());
        uploadFlow = args.getOnboarding();
        // The Facebook layout is hidden in the upload flow, though its listener is still attached
        // below.
        if (uploadFlow) {
            fbLayout.setVisibility(View.GONE);
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView tv = view.findViewById(R.id.fragment_title);

        // The arrow calls the activity's onBackPressed, which goes through the back dispatcher and
        // therefore reaches the callback registered below, ending in navigateToNextStep(null).
        toolbar.setNavigationOnClickListener(this::onNavigateBackClicked);
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        tv.setText(getString(R.string.select_source_title));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves all four layouts and tells them apart by view id;
                // mediaSource is set before launching, so it is already known when the result
                // returns.
                switch (view.getId()) {
                    case R.id.layout_photo:
                        mediaSource = ImageSource.camera;
                        launchCamera();
                        break;
                    case R.id.layout_gallery_photo:
                        mediaSource = ImageSource.gallery;
                        launchGalleryPhotoPicker();
                        break;
                    case R.id.layout_gallery_video:
                        mediaSource = ImageSource.gallery;
                        launchGalleryVideoPicker();
                        break;
                    case R.id.layout_facebook: {
                        mediaSource = ImageSource.facebook;
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // A token that already grants user_photos opens the album picker directly;
                        // otherwise a login asks for that permission and a CallbackManager is
                        // created so the login's result is checked in onActivityResult.
                        if (accessToken != null && accessToken.getPermissions().contains("user_photos")) {
                            Navigation.findNavController(rootView).navigate(R.id.action_select_source_to_facebookSelectAlbum);
                        } else {
                            LoginManager.getInstance().logInWithReadPermissions(
                                    SelectSourceFragment.this, Arrays.asList("user_photos"));
                            facebookManager = CallbackManager.Factory.create();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        camLayout.setOnClickListener(listener);
        galLayout.setOnClickListener(listener);
        vidLayout.setOnClickListener(listener);
        fbLayout.setOnClickListener(listener);

        // Enabled from the start, so while this view exists a back press is consumed here and
        // navigates forward with no arguments instead of popping this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back moves on to the next screen without a new photo
                Bundle input = null;
                navigateToNextStep(input);
            }
        };

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void r(int resultCode, @Nullable String resultString) {
        Uri resultUri = Uri.parse(resultString);
        Timber.d("Video Crop complete: %s", resultUri.toString());
        Bundle input = new Bundle();
        input.putParcelable("addPhotoUri", resultUri);

        ServiceLocator.getAppDataStore().setImageSource(mediaSource);
        navigateToNextStep(input);
    }
}
