/*
 * Extends MotionView with two edits of its layer list and two exporters. removeLastEntity takes
 * the last layer out of entities, releases it, clears selectedEntity if it pointed there and
 * redraws. getSelectionArea reports the first SelectionLayer as a ColoredRect. getStickers turns
 * layers into Sticker objects carrying id, position, rotation and scale plus fields chosen by the
 * layer's type.
 */
package com.lanvivik.writepopview;

import android.content.Context;
import android.util.AttributeSet;

import com.android.motionviews.MotionView;
import com.android.motionviews.props.FontProps;
import com.android.motionviews.props.LayerProps;
import com.android.motionviews.props.TextProps;
import com.android.motionviews.widget.layer.BitmojiLayer;
import com.android.motionviews.widget.layer.GiphyLayer;
import com.android.motionviews.widget.layer.ImageLayer;
import com.android.motionviews.layer.Layer;
import com.android.motionviews.layer.MusicLayer;
import com.android.motionviews.widget.layer.SelectionLayer;
import com.android.motionviews.layer.TextLayer;
import com.lanvivik.writepopview.stickers.StickerRegistry;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import app.spotify.model.Track;

import java.util.ArrayList;

public final class PopMotionView extends MotionView {
    public PopMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // With skipSelection, a last selection that is the only one stays and the entity below it is removed instead.
    public final void removeLastEntity(boolean skipSelection) {
        // An empty list is a no-op, with no redraw.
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

                    // Worked cases: [text, selection] has one selection, so the text at index 0 is
                    // removed; [selection] alone removes nothing; [selection, text, selection] has
                    // two, so the last selection is removed.
                    if (counter <= 1) {
                        if (this.entities.size() > 1) {
                            layer = this.entities.remove(i - 1);
                        } else {
                            // Nothing can be removed here, and the early return below also skips
                            // invalidate().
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

                // Release happens only after the layer has left the list, and selectedEntity is
                // cleared so it does not keep the removed layer.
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

    public final ColoredRect getSelectionArea() {
        // Returns at the first SelectionLayer in list order, so when several exist only that one
        // is reported; null when there is none.
        for (Layer entity : this.entities) {
            if (entity instanceof SelectionLayer) {
                SelectionLayer selectionLayer = (SelectionLayer) entity;
                float sticker_top_y = selectionLayer.getLayer().getY();
                float bottom = selectionLayer.getLayer().getY() + selectionLayer.getLayer().height / this.getHeight();
                float sticker_left_x = selectionLayer.getLayer().getX();
                float sticker_right_x = selectionLayer.getLayer().getX() + selectionLayer.getLayer().width / this.getWidth();
                String color = selectionLayer.getLayer().getColor();
                // Argument order is top, bottom, left, right.
                return new ColoredRect(sticker_top_y, bottom, sticker_left_x, sticker_right_x, color);
            }
        }
        return null;
    }

    public final ArrayList<Sticker> getStickers() {
        ArrayList<Sticker> stickers = new ArrayList<>();
        // Stickers come out in layer-list order, one per layer, except text layers whose text is
        // empty.
        for (Layer entity : this.getEntities()) {
            Sticker sticker = new Sticker();
            sticker.setId(entity.getId());
            LayerProps layerProps = entity.getLayer();
            sticker.setX(layerProps.getX());
            sticker.setY(layerProps.getY());
            sticker.setRotation(layerProps.getRotation());
            sticker.setScale(layerProps.getScale());
            if (entity instanceof ImageLayer) {
                ImageLayer imageLayer = (ImageLayer) entity;
                sticker.setType(StickerType.IMAGE);
                // The stored source is the name StickerRegistry resolves for the image id, not the
                // id itself.
                sticker.setSource(StickerRegistry.getInstance().resolveName(imageLayer.getImageId()));
            } else if (entity instanceof TextLayer) {
                TextLayer textEntity = (TextLayer) entity;
                sticker.setType(StickerType.TEXT);
                TextProps textLayer = textEntity.getLayer();
                sticker.setText(textLayer.getText());
                LayerProps colorLayer = textEntity.getLayer();
                String color = colorLayer.getColor();
                sticker.setColor(color);
                textLayer = textEntity.getLayer();
                FontProps font = textLayer.getFont();
                sticker.setFont(font.getTypeface());
                textLayer = textEntity.getLayer();
                CharSequence text = textLayer.getText();
                // The sticker is filled in before this check, but continue skips the add below, so
                // a sticker for empty text is dropped.
                if (text.length() == 0) {
                    continue;
                }
            } else if (entity instanceof SelectionLayer) {
                SelectionLayer selectionEntity = (SelectionLayer) entity;
                sticker.setType(StickerType.SELECTION);
                // Selection size is stored as a fraction of this view: a selection 270 px wide in
                // a 1080 px view gives 0.25.
                sticker.setWidth((float) selectionEntity.getWidth() / this.getWidth());
                sticker.setHeight((float) selectionEntity.getHeight() / this.getHeight());
                LayerProps selectionLayer = selectionEntity.getLayer();
                String color = selectionLayer.getColor();
                sticker.setColor(color);
            } else if (entity instanceof GiphyLayer) {
                GiphyLayer giphyLayer = (GiphyLayer) entity;
                sticker.setType(StickerType.GIPHY);
                sticker.setSource(giphyLayer.getSource());
                // Unlike the selection branch, these sizes are copied as the layer reports them,
                // without dividing by the view's size.
                sticker.setWidth(giphyLayer.getWidth());
                sticker.setHeight(giphyLayer.getHeight());
            } else if (entity instanceof MusicLayer) {
                MusicLayer musicLayer = (MusicLayer) entity;
                sticker.setType(StickerType.SPOTIFY);
                Track track = musicLayer.getTrack();
                // The track's id becomes the sticker's source.
                sticker.setSource(track.getId());
                sticker.setWidth(musicLayer.getWidth());
                sticker.setHeight(musicLayer.getHeight());
            } else if (entity instanceof BitmojiLayer) {
                BitmojiLayer bitmojiLayer = (BitmojiLayer) entity;
                sticker.setType(StickerType.BITMOJI);
                sticker.setSource(bitmojiLayer.getSource());
                sticker.setWidth(bitmojiLayer.getWidth());
                sticker.setHeight(bitmojiLayer.getHeight());
            }

            // A layer of any other type still gets a sticker, with only the shared fields and no
            // type set here.
            stickers.add(sticker);
        }
        return stickers;
    }
}
