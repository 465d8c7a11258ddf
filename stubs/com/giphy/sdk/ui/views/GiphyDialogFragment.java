// Stand-in for the GIF picker SDK (not served by the registry): a plain picker listing a few GIFs
// whose images the backend replacement serves from loopback; a tap hands the picked one to the
// listener and closes the picker. No search.
package com.giphy.sdk.ui.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;

import backend.LocalBackend;

public class GiphyDialogFragment extends DialogFragment {
    private static final String[] GIFS = {"dance", "wave", "cheer"};

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public GiphyDialogFragment newInstance(GPHSettings settings, String apiKey, Boolean videoSelection) {
            return new GiphyDialogFragment();
        }
    }

    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

        void onDismissed(GPHContentType selectedContentType);

        void didSearchTerm(String term);
    }

    private GifSelectionListener listener;

    public void setGifSelectionListener(GifSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The GIF images are served by the backend replacement, at the address the app's settings name.
        LocalBackend.ensureRunning(new AWSConfiguration(requireContext()).optJsonObject("AppSync").optString("ApiUrl"));
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String name : GIFS) {
            Button item = new Button(requireContext());
            item.setText(name);
            item.setOnClickListener(v -> {
                Media media = new Media("gif-" + name, new Images(new Image(200, 200, LocalBackend.gifUrl("gif-" + name))));
                if (listener != null) {
                    listener.onGifSelected(media, null, GPHContentType.gif);
                }
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }
}
