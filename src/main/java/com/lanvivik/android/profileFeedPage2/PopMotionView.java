/*
 * Converts between stored Sticker lists and the drawable Layers of a MotionView. The static
 * builders turn stickers into layers and scale selection sizes from fractions into pixels of the
 * given width and height. The render methods draw those layers in list order onto a new
 * transparent bitmap or onto a rendered background. The instance methods read the live entities
 * back: getStickers turns them into stickers and turns selection sizes back into fractions of the
 * view size, getSelectionArea reports the first selection rectangle, and removeLastEntity undoes
 * the newest layer while keeping a lone selection. Selection sizes come back unchanged only when
 * the width and height used to build match the view's size.
 */
package com.lanvivik.android.profileFeedPage2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.android.motionviews.MotionView;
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
import com.lanvivik.writepopview.TextEntity.BackgroundRenderer;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import java.util.ArrayList;

public class PopMotionView extends MotionView {

    public PopMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Handles only IMAGE, TEXT and SELECTION stickers; stickers of any other type, GIPHY included,
     * produce no layer. The layers come out in sticker order, which is also the order in which
     * they are drawn.
     */
    private static ArrayList<Layer> buildEntities(Context context, ArrayList<Sticker> stickers, int width, int height) {
        MotionDefaults defaults = MotionDefaults.getInstance();
        ArrayList<Layer> entities = new ArrayList<>();

        for (Sticker sticker : stickers) {
            switch (sticker.getStickerType()) {

                case IMAGE:
                    MotionEntity ime = new MotionEntity();
                    ime.setRotation(sticker.getRotation());
                    ime.setScale(sticker.getScale());
                    ime.setX(sticker.getX());
                    ime.setY(sticker.getY());
                    // An image whose resource id the popup store cannot resolve is dropped without
                    // any error.
                    Integer imgResId = ServiceLocator.getPopupStore().resolveId(sticker.getResourceId());
                    if (imgResId != null)
                        entities.add(new ImageLayer(context, ime, imgResId, width, height, sticker.getProtocolVersion()));
                    break;
                case TEXT:
                    // Empty text stickers give no layer, which matches getStickers dropping them.
                    if (!sticker.getText().isEmpty()) {
                        TextMotionEntity textEntity = new TextMotionEntity();
                        textEntity.setText(sticker.getText());
                        textEntity.setRotation(sticker.getRotation());
                        textEntity.setScale(sticker.getScale());
                        textEntity.setX(sticker.getX());
                        textEntity.setY(sticker.getY());
                        TextStyle textStyle = new TextStyle();
                        textStyle.setColor(AppUtils.parseColorOrDefault((sticker.getColorHex())));
                        textStyle.setTextSize(sticker.getTextSize());
                        textStyle.setLineSpacing(defaults.getDefaultValue());
                        textEntity.setStyle(textStyle);
                        entities.add(new TextLayer(textEntity, width, height, defaults, sticker.getProtocolVersion()));
                    }
                    break;
                case SELECTION:
                    SelectionEntity entity = new SelectionEntity();
                    entity.setRotation(sticker.getRotation());
                    entity.setScale(sticker.getScale());
                    entity.setX(sticker.getX());
                    entity.setY(sticker.getY());
                    // Sticker sizes are fractions of the canvas; for example, a width of 0.5 on a
                    // 1080 px canvas gives a 540 px selection.
                    entity.setWidth(width * sticker.getWidth());
                    entity.setHeight(height * sticker.getHeight());
                    entity.setColor(sticker.getColorHex());
                    entities.add(new SelectionLayer(entity, width, height, false, sticker.getProtocolVersion()));
                default:
                    break;
            }
        }

        return entities;
    }

    /**
     * Same as buildEntities, but GIPHY stickers are also drawn, using supplied bitmaps instead of
     * resources.
     */
    private static ArrayList<Layer> buildEntitiesWithBitmaps(Context context, ArrayList<Sticker> stickers, Bitmap[] bitmaps, int width, int height) {
        MotionDefaults defaults = MotionDefaults.getInstance();
        ArrayList<Layer> entities = new ArrayList<>();
        // Giphy stickers take the given bitmaps in order
        int i = 0;

        for (Sticker sticker : stickers) {
            switch (sticker.getStickerType()) {

                case IMAGE:
                    MotionEntity ime = new MotionEntity();
                    ime.setRotation(sticker.getRotation());
                    ime.setScale(sticker.getScale());
                    ime.setX(sticker.getX());
                    ime.setY(sticker.getY());
                    Integer imgResId = ServiceLocator.getPopupStore().resolveId(sticker.getResourceId());
                    if (imgResId != null)
                        entities.add(new ImageLayer(context, ime, imgResId, width, height, sticker.getProtocolVersion()));
                    break;
                case TEXT:
                    if (!sticker.getText().isEmpty()) {
                        TextMotionEntity textEntity = new TextMotionEntity();
                        textEntity.setText(sticker.getText());
                        textEntity.setRotation(sticker.getRotation());
                        textEntity.setScale(sticker.getScale());
                        textEntity.setX(sticker.getX());
                        textEntity.setY(sticker.getY());
                        TextStyle textStyle = new TextStyle();
                        textStyle.setColor(AppUtils.parseColorOrDefault((sticker.getColorHex())));
                        textStyle.setTextSize(sticker.getTextSize());
                        textStyle.setLineSpacing(defaults.getDefaultValue());
                        textEntity.setStyle(textStyle);
                        entities.add(new TextLayer(textEntity, width, height, defaults, sticker.getProtocolVersion()));
                    }
                    break;
                case SELECTION:
                    SelectionEntity entity = new SelectionEntity();
                    entity.setRotation(sticker.getRotation());
                    entity.setScale(sticker.getScale());
                    entity.setX(sticker.getX());
                    entity.setY(sticker.getY());
                    entity.setWidth(width * sticker.getWidth());
                    entity.setHeight(height * sticker.getHeight());
                    entity.setColor(sticker.getColorHex());
                    entities.add(new SelectionLayer(entity, width, height, false, sticker.getProtocolVersion()));
                    break;
                case GIPHY:
                    MotionEntity ime2 = new MotionEntity();
                    ime2.setRotation(sticker.getRotation());
                    ime2.setScale(sticker.getScale());
                    ime2.setX(sticker.getX());
                    ime2.setY(sticker.getY());
                    // bitmaps must hold at least as many entries as there are GIPHY stickers, in
                    // the same order, or the index runs past the array end.
                    entities.add(new ImageLayer(ime2, bitmaps[i++], width, height, sticker.getProtocolVersion()));
                default:
                    break;
            }
        }

        return entities;
    }

    /**
     * Draws onto a fresh transparent ARGB_8888 bitmap with no background. Later stickers are
     * painted over earlier ones.
     */
    public static Bitmap renderWithGiphy(ArrayList<Sticker> stickers, Context context, Bitmap[] bitmaps, int width, int height) {
        ArrayList<Layer> entities = buildEntitiesWithBitmaps(context, stickers, bitmaps, width, height);

        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint renderPaint = new Paint();
        // Anti-aliasing smooths the edges of rotated layers, and bitmap filtering smooths scaled
        // images.
        renderPaint.setAntiAlias(true);
        renderPaint.setFilterBitmap(true);
        Canvas canvas = new Canvas(canvasBitmap);
        for (Layer entity : entities) {
            entity.draw(canvas, renderPaint);
        }

        return canvasBitmap;
    }

    /**
     * GIPHY stickers are left out, since buildEntities builds no layer for them. With no
     * background, the layers are drawn on a transparent bitmap; otherwise they are drawn over the
     * bitmap that BackgroundRenderer returns, and that bitmap is returned.
     */
    public static Bitmap renderWithBackground(ArrayList<Sticker> stickers, BackgroundContent backgroundContent, Context context, int width, int height) {
        ArrayList<Layer> entities = buildEntities(context, stickers, width, height);

        Bitmap canvasBitmap;
        if (backgroundContent != null) {
            canvasBitmap = BackgroundRenderer.create(backgroundContent, width, height).getBitmap();
        } else {
            canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Paint renderPaint = new Paint();
        renderPaint.setAntiAlias(true);
        renderPaint.setFilterBitmap(true);

        Canvas canvas = new Canvas(canvasBitmap);
        for (Layer entity : entities) {
            entity.draw(canvas, renderPaint);
        }

        return canvasBitmap;
    }

    /**
     * With skipSelection set and the newest layer a selection, the selection is kept when it is
     * the only one, and the layer before it is removed instead. For example, [text, selection]
     * becomes [selection], while [selection] alone stays as it is and the method returns without a
     * redraw. When there are two or more selections, the newest one is removed as usual.
     */
    public final void removeLastEntity(boolean skipSelection) {
        if (this.entities.size() > 0) {
            Layer layer;
            int i;
            if (skipSelection) {
                i = this.entities.size() - 1;
                if (this.entities.get(i) instanceof SelectionLayer) {
                    int counter = 0;
                    for (Layer entity : this.entities) {
                        if (entity instanceof SelectionLayer) {
                            ++counter;
                        }
                    }

                    if (counter <= 1) {
                        if (this.entities.size() > 1) {
                            layer = this.entities.remove(i - 1);
                        } else {
                            layer = null;
                        }
                    } else {
                        layer = this.entities.remove(i);
                    }
                } else {
                    layer = this.entities.remove(i);
                }

                if (layer == null) {
                    return;
                }

                // The removed layer is released, and selectedEntity is cleared if it pointed at
                // that layer, so no reference to a released layer remains.
                layer.release();
                if (this.selectedEntity == layer) {
                    this.selectedEntity = null;
                }
            } else {
                i = this.entities.size() - 1;
                layer = this.entities.remove(i);
                layer.release();
                if (this.selectedEntity == layer) {
                    this.selectedEntity = null;
                }
            }

            this.invalidate();
        }
    }

    /**
     * Returns null when there is no selection layer, and only the first one found is used. Pixel
     * sizes are divided by the view size, so a 540 px height on a 1080 px view adds 0.5 to the y
     * value to give the bottom edge, and the width is added to x in the same way.
     */
    public ColoredRect getSelectionArea() {
        ColoredRect selectionArea = null;
        for (Layer layer : entities) {
            if (layer instanceof SelectionLayer) {
                selectionArea = new ColoredRect(
                        ((SelectionLayer) layer).getEntity().getY(),
                        ((SelectionLayer) layer).getEntity().getY() + ((SelectionLayer) layer).getEntity().height / getHeight(),
                        ((SelectionLayer) layer).getEntity().getX(),
                        ((SelectionLayer) layer).getEntity().getX() + ((SelectionLayer) layer).getEntity().width / getWidth(),
                        ((SelectionLayer) layer).getEntity().getColor());
                break;
            }
        }
        return selectionArea;
    }

    /**
     * One Sticker is built per layer, in entity order. The shared fields come first, and then the
     * first matching layer class sets the type, so ImageLayer is checked before the rest. A layer
     * of none of the listed classes is still added, with only version, position, rotation and
     * scale set.
     */
    public ArrayList<Sticker> getStickers() {
        ArrayList<Sticker> stickers = new ArrayList<>();
        for (Layer layer : getEntities()) {
            Sticker sticker = new Sticker();
            sticker.setProtocolVersion(layer.getVersion());
            MotionEntity entity = layer.getEntity();
            sticker.setX(entity.getX());
            sticker.setY(entity.getY());
            sticker.setRotation(entity.getRotation());
            sticker.setScale(entity.getScale());
            if (layer instanceof ImageLayer) {
                sticker.setStickerType(StickerType.IMAGE);
                // The numeric resource id is turned back into the name that buildEntities
                // resolves, so saved stickers do not depend on resource numbers.
                sticker.setResourceId(ServiceLocator.getPopupStore().resolveName(((ImageLayer) layer).getResourceId()));
            } else if (layer instanceof TextLayer) {
                sticker.setStickerType(StickerType.TEXT);
                sticker.setText(((TextLayer) layer).getEntity().getText());
                sticker.setColorHex(((TextLayer) layer).getEntity().getColor());
                sticker.setTextSize(((TextLayer) layer).getEntity().getStyle().getTextSize());
                // Empty text stickers are not kept
                if (((TextLayer) layer).getEntity().getText().isEmpty())
                    continue;
            } else if (layer instanceof SelectionLayer) {
                sticker.setStickerType(StickerType.SELECTION);
                // This divides by the view size, the reverse of the multiplication in the
                // builders.
                sticker.setWidth((float) ((SelectionLayer) layer).getWidth() / (float) getWidth());
                sticker.setHeight((float) ((SelectionLayer) layer).getHeight() / (float) getHeight());
                sticker.setColorHex(((SelectionLayer) layer).getEntity().getColor());
            } else if (layer instanceof GiphyLayer) {
                sticker.setStickerType(StickerType.GIPHY);
                sticker.setResourceId(((GiphyLayer) layer).getResourceId());
                // These layers keep their width and height as the layer reports them, without
                // dividing by the view size.
                sticker.setWidth(((GiphyLayer) layer).getWidth());
                sticker.setHeight(((GiphyLayer) layer).getHeight());
            } else if (layer instanceof BitmojiLayer) {
                sticker.setStickerType(StickerType.BITMOJI);
                sticker.setResourceId(((BitmojiLayer) layer).getResourceId());
                sticker.setWidth(((BitmojiLayer) layer).getWidth());
                sticker.setHeight(((BitmojiLayer) layer).getHeight());
            } else if (layer instanceof MusicLayer) {
                sticker.setStickerType(StickerType.SPOTIFY);
                sticker.setResourceId(((MusicLayer) layer).getTrack().getId());
                sticker.setWidth(((MusicLayer) layer).getWidth());
                sticker.setHeight(((MusicLayer) layer).getHeight());
            }
            stickers.add(sticker);
        }

        return stickers;
    }
}
