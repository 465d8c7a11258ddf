/*
 * Hosts OnelineWritePopView in an activity whose callbacks open the text editor, the sticker sheet
 * and the Giphy picker, and keep the sent pop. The tests press the composer's buttons and idle the
 * main looper so that posted work runs. They then inspect the layers in PopMotionView, the
 * parallel sticker list, the background content and the status text. setUp marks the tutorial as
 * seen and initialises SpotifyManager before the activity is built, because onCreate builds the
 * composer.
 */
package com.lanvivik.writepopview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;
import com.android.motionviews.layer.TextLayer;
import com.android.motionviews.widget.layer.GiphyLayer;
import com.android.motionviews.widget.layer.ImageLayer;
import com.android.motionviews.widget.layer.SelectionLayer;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.gson.Gson;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.model.AccessTokenProvider;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.profileFeedPage2.OnelineWritePopView;
import com.lanvivik.android.profileFeedPage2.PopMotionView;
import com.lanvivik.writepopview.components.StickerBottomSheet;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import app.spotify.model.Track;
import app.spotify.player.SpotifyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The pop composer, hosted and driven the way the profile deck and the pop reply host it. */
@RunWith(RobolectricTestRunner.class)
public class ComposerTest {

    /** A host as the deck and the reply screen are: it opens the pickers and the text editor. */
    public static class Host extends FragmentActivity implements TextEditorDialogFragment.EditorListener {
        /**
         * Filled in by the callbacks for the tests to read. sent stays null until the composer
         * calls onSend.
         */
        OnelineWritePopView writePop;
        PopItem sent;
        Media pickedGif;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            writePop = new OnelineWritePopView(this, null);
            setContentView(writePop);
            writePop.setWritePopInteractionCallback(new WritePopView.WritePopCallback() {
                @Override
                public void onLayerClicked(Layer layer) {
                    // Only text layers open the editor. It starts from the layer's text, colour
                    // and colour position, so an edit begins where the layer is.
                    if (layer instanceof TextLayer) {
                        TextLayer text = (TextLayer) layer;
                        TextEditorDialogFragment.Companion.newInstance(text.getLayer().getText(),
                                text.getLayer().getStyle().getColor(), text.getColorPosition())
                                .show(getSupportFragmentManager(), "editor");
                    }
                }

                @Override
                public void onStickerClicked() {
                    StickerBottomSheet sheet = new StickerBottomSheet(Host.this);
                    // The chosen sticker resource goes straight into the composer as a new layer.
                    sheet.setListener(writePop::addStickerResource);
                    sheet.show();
                }

                @Override
                public void onGifClicked() {
                    GiphyDialogFragment picker = GiphyDialogFragment.Companion.newInstance(new GPHSettings(), "key", false);
                    picker.setGifSelectionListener(new GiphyDialogFragment.GifSelectionListener() {
                        @Override
                        public void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType) {
                            // The picked media is kept so that a test can fetch its GIF URL.
                            pickedGif = media;
                            writePop.addGifSticker(media);
                        }

                        @Override
                        public void onDismissed(GPHContentType selectedContentType) {
                        }

                        @Override
                        public void didSearchTerm(String term) {
                        }
                    });
                    picker.show(getSupportFragmentManager(), "giphy_dialog");
                }

                @Override
                public void onSend() {
                    // Takes the composer's current pop at the moment of sending.
                    sent = writePop.getCurrentAssessment();
                }
            });
        }

        @Override
        public void onTextSaved(String inputText) {
            // Text saved in the editor replaces the text of the selected layer.
            writePop.updateSelectedText(inputText);
        }

        @Override
        public void onColorChanged(int colorUpdate, float colorPositionToSet) {
            // A colour chosen in the editor restyles the header, together with its seek-bar
            // position.
            writePop.setHeaderStyle(colorUpdate, colorPositionToSet);
        }
    }

    private Host host;

    @Before
    public void setUp() {
        LocationRepository.setWritePopTutorialSeen(RuntimeEnvironment.getApplication(), true);
        // As the app's start sets up the music module.
        SpotifyManager.Companion.init(new AccessTokenProvider());
        // setup runs the activity through create, start and resume, so the composer view exists
        // when tests start.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
    }

    private void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Clicks, then idles, so the effects of posted work are visible when the next line runs.
        host.findViewById(id).performClick();
        idle();
    }

    private List<Layer> layers() {
        // The layers in PopMotionView, in the order they were added.
        return ((PopMotionView) host.findViewById(R.id.motion_view)).getEntities();
    }

    @Test
    public void opensOnAPromptAndOnATextCardWithItsBackgrounds() {
        // A prompt card shows the prompt container with the asker's name in its title and hides
        // the background selector. A body card shows the selector.
        host.writePop.showPrompt("media/photo-1", "Ada", "Two truths and a lie", 1f);
        idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.container_prompt).getVisibility());
        assertEquals("Ada prompts you to...", ((TextView) host.findViewById(R.id.prompt_title)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.background_selector).getVisibility());

        host.writePop.showBody("BIO", "About Ada", "Climbs on weekends", 1f);
        idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.background_selector).getVisibility());
        List<String> before = host.writePop.getBackgroundContent().getColors();
        RecyclerView backgrounds = host.findViewById(R.id.recycler_view);
        // A RecyclerView has no view holders until it is measured and laid out. 1000×200 gives
        // room for position 3 to be bound, and a position outside the laid-out area would give a
        // null holder.
        backgrounds.measure(0, 0);
        backgrounds.layout(0, 0, 1000, 200);
        backgrounds.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.container).performClick();
        List<String> after = host.writePop.getBackgroundContent().getColors();
        assertFalse("a chosen gradient recolours the card", before.equals(after));
    }

    @Test
    public void textLayerIsAddedEditedAndRecoloured() {
        click(R.id.image_button_text);
        assertTrue(layers().get(0) instanceof TextLayer);
        TextEditorDialogFragment editor = (TextEditorDialogFragment) host.getSupportFragmentManager().findFragmentByTag("editor");
        assertNotNull("adding text opens the editor", editor);

        ColorSeekBar seekBar = editor.requireView().findViewById(R.id.color_seek_bar);
        seekBar.layout(0, 0, 800, 40);
        // A touch at x = 200 on a bar 800 wide is at 200 / 800 = 0.25 of its width, which matches
        // the colorAt(0.25f) expected below.
        seekBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 200, 10, 0));
        ((EditText) editor.requireView().findViewById(R.id.edit_text_view)).setText("hello there");
        // The edited text and colour reach the layer once the editor is dismissed and the looper
        // has run.
        editor.dismiss();
        idle();

        TextLayer text = (TextLayer) layers().get(0);
        assertEquals("hello there", text.getLayer().getText());
        // The layer stores its colour as eight upper-case hex digits, the same as "%08X" applied
        // to the colour int.
        assertEquals(String.format("%08X", ColorSeekBar.colorAt(0.25f)), text.getLayer().getColor());
    }

    @Test
    public void stickerGifAndTrackBecomeLayersThatAreSelectedMovedDeletedAndCancelled() throws Exception {
        click(R.id.image_button_sticker);
        StickerBottomSheet sheet = (StickerBottomSheet) ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        // A 1000×1000 layout binds enough of the grid to click the sticker at position 2.
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        click(R.id.image_button_giphy);
        GiphyDialogFragment picker = (GiphyDialogFragment) host.getSupportFragmentManager().findFragmentByTag("giphy_dialog");
        ((android.view.ViewGroup) picker.requireView()).getChildAt(0).performClick();
        idle();
        // The first six bytes read as ASCII must be the "GIF89a" header, so the URL really serves
        // a GIF.
        try (java.io.InputStream gif = new java.net.URL(host.pickedGif.getImages().getFixedWidth().getGifUrl()).openStream()) {
            assertEquals("GIF89a", new String(gif.readAllBytes(), 0, 6, java.nio.charset.StandardCharsets.US_ASCII));
        }
        assertTrue(layers().get(0) instanceof ImageLayer);
        assertTrue(layers().get(1) instanceof GiphyLayer);
        // The sticker list runs parallel to the layers: index 0 is the image sticker and index 1
        // is the GIF.
        assertEquals(2, host.writePop.getStickers().size());
        assertEquals(StickerType.IMAGE, host.writePop.getStickers().get(0).getStickerType());
        assertEquals("sticker_llama_jump", host.writePop.getStickers().get(0).getResourceId());
        assertEquals("gif-dance", host.writePop.getStickers().get(1).getResourceId());

        PopMotionView motion = host.findViewById(R.id.motion_view);
        Layer gif = layers().get(1);
        // The most recently added layer is selected. Moving the selection by 0.1 moves that GIF's
        // x by 0.1, within 0.001.
        assertEquals(gif, motion.getSelectedEntity());
        float x = gif.getLayer().getX();
        motion.getSelectedEntity().getLayer().postTranslate(0.1f, 0f);
        assertEquals(x + 0.1f, gif.getLayer().getX(), 0.001f);

        // A track parsed from JSON with only an id and a name becomes the third layer and takes
        // the selection.
        Layer music = host.writePop.addSpotifyTrack(new Gson().fromJson("{\"id\":\"track-1\",\"name\":\"Tide\"}", Track.class));
        assertTrue(layers().get(2) instanceof MusicLayer);
        assertEquals(music, motion.getSelectedEntity());

        // Delete removes only the selected music layer and leaves two. Cancelling the pop then
        // clears every layer.
        click(R.id.image_button_delete);
        assertEquals(2, layers().size());
        click(R.id.image_button_cancel_pop);
        assertEquals(0, layers().size());
    }

    @Test
    public void selectionRectangleReportsItsArea() {
        // Opening the selection adds a selection layer, and the reported area starts at the
        // layer's y. The area is 0.25 high and 0.5 wide, within 0.01, and the selection header
        // becomes visible.
        click(R.id.image_button_selection_open);
        SelectionLayer selection = (SelectionLayer) layers().get(0);
        ColoredRect area = host.writePop.getSelectionArea();
        assertEquals(selection.getLayer().getY(), area.top, 0.001f);
        assertEquals(0.25f, area.bottom - area.top, 0.01f);
        assertEquals(0.5f, area.right - area.left, 0.01f);
        assertEquals(View.VISIBLE, host.findViewById(R.id.header_container_select).getVisibility());
    }

    @Test
    public void sendNeedsTextThenHandsThePopToTheHost() {
        host.writePop.showPrompt("media/photo-2", "Bo", "No prompt", 1f);
        // With no text, send hands nothing to the host and the status asks for a message.
        click(R.id.send_button);
        assertNull(host.sent);
        assertEquals("Add a message", ((TextView) host.findViewById(R.id.text_view_status)).getText().toString());

        ((EditText) host.findViewById(R.id.edit_text_input)).setText("great smile");
        // With text, the pop carries that text and the prompt's content id.
        click(R.id.send_button);
        assertEquals("great smile", host.sent.getText());
        assertEquals("media/photo-2", host.sent.getContentId());
    }

    @Test
    public void popCardRendersToTheAskedSize() {
        ArrayList<Sticker> stickers = new ArrayList<>();
        // Renders a card with no stickers. The bitmap must come out at the requested 540×960.
        Bitmap card = PopMotionView.renderWithBackground(stickers,
                TextEntity.FACTORY.fromTitleAndBody("About Ada", "Climbs on weekends", 540, 960).toBackgroundContent(),
                host, 540, 960);
        assertEquals(540, card.getWidth());
        assertEquals(960, card.getHeight());
    }
}
