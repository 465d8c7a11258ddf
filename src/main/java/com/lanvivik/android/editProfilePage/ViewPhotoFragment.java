/*
 * Dialog fragment that shows a single photo. onViewCreated reads ViewPhotoFragmentArgs and loads
 * the path through GlideWith, passing it straight to v() when isLocal is true, or wrapped with
 * ServiceLocator.s3BucketName in an ImageKey passed to u() otherwise, then hands the result to the
 * image view. onCreateDialog removes the title bar and onStart sizes the window to the parent's
 * full width and its content's height over a transparent background. Tapping the image calls r()
 * on the NavController found for this fragment.
 */
package com.lanvivik.android.editProfilePage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;

public class ViewPhotoFragment extends DialogFragment {

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ImageView imageView = view.findViewById(R.id.image_view);

    // getArguments() must hold the Bundle ViewPhotoFragmentArgs expects; both the isLocal flag and
    // the path come from it.
    ViewPhotoFragmentArgs args = ViewPhotoFragmentArgs.fromBundle(getArguments());
    boolean isLocal = args.isLocal();
    (isLocal ? GlideWith.withFragment(this).v(args.getPath())
        : GlideWith.withFragment(this)
            .u(new ImageKey(ServiceLocator.s3BucketName, args.getPath()))).Y0().E0(imageView);

    imageView.setOnClickListener(v -> navigateUp(v));
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Window features must be requested before the dialog's content is set, so this runs right
    // after the dialog is built.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_view_photo2, container, false);
  }

  @Override public void onStart() {
    super.onStart();
    // The window is adjusted only when y() returns a dialog.
    Dialog dialog = y();
    if (dialog != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.WRAP_CONTENT;
      dialog.getWindow().setLayout(width, height);
      // A transparent window background keeps the dialog's default frame colour from showing
      // around the image.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  private void navigateUp(View v) {
    NavHostFragment.findNavController(this).r();
  }
}
