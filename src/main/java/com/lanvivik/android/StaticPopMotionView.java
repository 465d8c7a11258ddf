/*
 * Turns a list of stickers into drawable layers and installs them on the inherited motion view.
 * setStickers is the public entry point: it reads the view's current width and height, passes them
 * with the stickers to createEntities, and hands the result to setEntities. For each sticker type,
 * createEntities copies the sticker's rotation, scale and position into an entity model. It then
 * wraps that model in the matching layer class, together with the canvas size and the sticker's
 * protocol version. The returned layers keep the input order, and stickers that produce no layer
 * are left out.
 */
package com.lanvivik.android;

import android.content.Context;
import android.util.AttributeSet;

import com.android.motionviews.MotionTrackView;
import com.android.motionviews.entity.MotionEntity;
import com.android.motionviews.entity.SelectionEntity;
import com.android.motionviews.entity.TextMotionEntity;
import com.android.motionviews.entity.TextStyle;
import com.android.motionviews.util.MotionDefaults;
import com.android.motionviews.widget.layer.BitmojiLayer;
import com.android.motionviews.widget.layer.GiphyLayer;
import com.android.motionviews.widget.layer.ImageLayer;
import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;
import com.android.motionviews.widget.layer.SelectionLayer;
import com.android.motionviews.layer.TextLayer;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.writepopview.sticker.Sticker;

import app.spotify.model.PlaybackController;
import app.spotify.model.Track;

import java.util.ArrayList;

public class StaticPopMotionView extends MotionTrackView {

    public StaticPopMotionView(Context context) {
        super(context);
    }

    public StaticPopMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Walks the stickers once and returns a new list. A sticker yields no layer when its text is
     * empty, when its image id cannot be resolved, or when its type reaches the default branch.
     * canvasWidth and canvasHeight go into every layer, and they also scale the selection box
     * size.
     */
    private ArrayList<Layer> createEntities(Context context, ArrayList<Sticker> stickers, int canvasWidth, int canvasHeight) {
        // This shared defaults instance supplies the font name for text styles and is also handed
        // to each TextLayer.
        MotionDefaults horizontalAlignmentEntity = MotionDefaults.getInstance();

        ArrayList<Layer> entities = new ArrayList<>();
        for (Sticker sticker : stickers)
        {
            // Reset for each sticker so the add after the switch only sees a layer built in this
            // pass.
            Layer layer = null;
            switch (sticker.getStickerType())
            {
                // Text stickers with empty text are skipped with continue, so no blank layer is
                // added. getText must return non-null here, or isEmpty throws.
                case TEXT:
                    // text
                    if (sticker.getText().isEmpty())
                        continue;
                    TextMotionEntity textEntityModel = new TextMotionEntity();
                    textEntityModel.setText(sticker.getText());
                    textEntityModel.setRotation(sticker.getRotation());
                    textEntityModel.setScale(sticker.getScale());
                    textEntityModel.setX(sticker.getX());
                    textEntityModel.setY(sticker.getY());
                    TextStyle layerViewStateModel = new TextStyle();
                    layerViewStateModel.setColor(AppUtils.parseColorOrDefault(sticker.getColorHex()));
                    layerViewStateModel.setSize(sticker.getTextSize());
                    layerViewStateModel.setTypeface(horizontalAlignmentEntity.getDefaultFontName());
                    textEntityModel.setStyle(layerViewStateModel);
                    layer = new TextLayer(textEntityModel, canvasWidth, canvasHeight, horizontalAlignmentEntity, sticker.getProtocolVersion());
                    break;
                case IMAGE:
                    MotionEntity model = new MotionEntity();
                    model.setRotation(sticker.getRotation());
                    model.setScale(sticker.getScale());
                    model.setX(sticker.getX());
                    model.setY(sticker.getY());
                    // The stored resource id is mapped through the popup store; a null result
                    // leaves layer null, so the image sticker is dropped.
                    Integer resource = ServiceLocator.getPopupStore().resolveId(sticker.getResourceId());
                    if (resource != null) {
                        layer = new ImageLayer(context, model, resource, canvasWidth, canvasHeight, sticker.getProtocolVersion());
                    }
                    break;
                case SELECTION:
                    SelectionEntity selectionEntityModel = new SelectionEntity();
                    selectionEntityModel.setRotation(sticker.getRotation());
                    selectionEntityModel.setScale(sticker.getScale());
                    selectionEntityModel.setX(sticker.getX());
                    selectionEntityModel.setY(sticker.getY());
                    // The sticker's width and height are multiplied by the canvas size, so a
                    // stored width of 0.25 on a 1080-wide canvas becomes 270.
                    selectionEntityModel.setWidth(sticker.getWidth() * canvasWidth);
                    selectionEntityModel.setHeight(sticker.getHeight() * canvasHeight);
                    // Unlike the text branch, which parses the hex into a colour, the selection
                    // receives the raw hex string.
                    selectionEntityModel.setColor(sticker.getColorHex());
                    layer = new SelectionLayer(selectionEntityModel, canvasWidth, canvasHeight, false, sticker.getProtocolVersion());
                    break;
                case GIPHY:
                    MotionEntity gifModel = new MotionEntity();
                    gifModel.setRotation(sticker.getRotation());
                    gifModel.setScale(sticker.getScale());
                    gifModel.setX(sticker.getX());
                    gifModel.setY(sticker.getY());
                    // GiphyLayer gets this view, the sticker's resource id, and the unscaled
                    // sticker width and height.
                    layer = new GiphyLayer(
                    this,
                        sticker.getResourceId(),
                        sticker.getWidth(),
                        sticker.getHeight(),
                        gifModel,
                        canvasWidth,
                        canvasHeight,
                        sticker.getProtocolVersion()
                    );

                        // Added here directly, and layer is then set to null so the shared check
                        // after the switch does not add it a second time.
                        entities.add(layer);
                    layer = null;
                    break;
                case SPOTIFY:
                    MotionEntity musicModel = new MotionEntity();
                    musicModel.setRotation(sticker.getRotation());
                    musicModel.setScale(sticker.getScale());
                    musicModel.setX(sticker.getX());
                    musicModel.setY(sticker.getY());
                    // Built with the same arguments as the Giphy case, but added by the shared
                    // check below the switch.
                    layer = new MusicLayer(
                            this,
                            sticker.getResourceId(),
                            sticker.getWidth(),
                            sticker.getHeight(),
                            musicModel,
                            canvasWidth,
                            canvasHeight,
                            sticker.getProtocolVersion()
                    );
                    break;
                case BITMOJI:
                    MotionEntity bitmojiModel = new MotionEntity();
                    bitmojiModel.setRotation(sticker.getRotation());
                    bitmojiModel.setScale(sticker.getScale());
                    bitmojiModel.setX(sticker.getX());
                    bitmojiModel.setY(sticker.getY());
                    layer = new BitmojiLayer(
                    this,
                        bitmojiModel,
                        sticker.getResourceId(),
                        sticker.getWidth(),
                        sticker.getHeight(),
                        canvasWidth,
                        canvasHeight,
                        sticker.getProtocolVersion()
                    );

                        // As with Giphy, the layer is added here and then nulled to avoid a second
                        // add below.
                        entities.add(layer);
                    layer = null;
                    break;
                default:
                    break;
            }
            // Single add point for the text, image, selection and music layers.
            if (layer != null)
                entities.add(layer);
        }

        return entities;
    }

    /**
     * Call only after layout. Before that, getWidth and getHeight return 0, which would give every
     * layer a zero canvas and every selection a 0 by 0 box.
     */
    public void setStickers(ArrayList<Sticker> stickers)
    {
        setEntities(createEntities(getContext(), stickers, getWidth(), getHeight()));
    }

    /**
     * Callback type that carries a Track and a PlaybackController together.
     */
    public interface EntityUpdateListener {
        void onEntityUpdated(Track track, PlaybackController controller);
    }
}
