/*
 * Drives the editing header above a PopMotionView. One click handler routes every button: it adds
 * a text or selection layer to the motion view, cancels through WritePopView, or forwards to
 * PopInteractionListener. Two panels, the main header and the select header, take turns: one is
 * hidden and moved off to the right by its width while the other springs in to translation zero.
 * The color and seek-bar position last reported through a() are kept and applied to each new text
 * or selection layer. setMotionView, setWritePopView and setOnPopInteractionListener supply the
 * collaborators, and the motion view must be set before the text or open button is pressed.
 */
package com.lanvivik.writepopview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.android.motionviews.MotionView;
import com.android.motionviews.entity.SelectionEntity;
import com.android.motionviews.entity.TextMotionEntity;
import com.android.motionviews.entity.TextStyle;
import com.android.motionviews.util.MotionDefaults;
import com.android.motionviews.utils.FontProvider2;
import com.android.motionviews.widget.layer.SelectionLayer;
import com.android.motionviews.layer.TextLayer;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.lanvivik.android.profileFeedPage2.PopMotionView;
import com.lanvivik.snapkitintegration.BitmojiIconView;


import java.util.HashMap;

public class WritePopHeader extends FrameLayout implements View.OnClickListener, com.divyanshu.colorseekbar.a {
    private PopInteractionListener popInteractionListener;
    private final MotionDefaults fontProvider;
    /**
     * position and color start from ColorSeekBar.I and are replaced on every call to a().
     */
    private float position;
    private int color;
    private PopMotionView motionView;
    private WritePopView writePopView;
    private Button openButton;
    private Button selectButton;
    /**
     * Created lazily by findCachedView; maps each view id to the view found for it.
     */
    private HashMap<Integer, View> viewIdCache;

    public WritePopHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.position = ColorSeekBar.I.b();
        this.color = ColorSeekBar.I.a();
        // Inflates into this FrameLayout, so every later lookup searches the inflated header.
        View.inflate(context, R.layout.write_pop_header, this);
        MotionDefaults provider = FontProvider2.instance();
        this.fontProvider = provider;
        // Both toggle buttons are found inside their container views rather than through the
        // cache, so their ids are resolved only under those containers.
        View view = this.findCachedView(R.id.include_container).findViewById(R.id.image_button_selection_open);
        this.openButton = (Button)view;
        view = this.findCachedView(R.id.include_container_select).findViewById(R.id.image_button_selection);
        this.selectButton = (Button)view;
        FrameLayout selectContainer = (FrameLayout)this.findCachedView(R.id.header_container_select);
        // Measuring with UNSPECIFIED specs gives the select panel its natural width before any
        // layout pass, so it can be moved off to the right by exactly that width until
        // showSelectHeader springs it to zero.
        int xSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int ySpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        selectContainer.measure(xSpec, ySpec);
        selectContainer = (FrameLayout)this.findCachedView(R.id.header_container_select);
        selectContainer.setTranslationX((float)((FrameLayout)this.findCachedView(R.id.header_container_select)).getMeasuredWidth());
        // Every button shares this one listener; onClick tells them apart by id.
        this.openButton.setOnClickListener(this);
        this.selectButton.setOnClickListener(this);
        ColorSeekBar seekBar = (ColorSeekBar)this.findCachedView(R.id.color_seek_bar);
        // Color changes from the seek bar arrive through a().
        seekBar.setOnColorChangeListener(this);
        ((Button)this.findCachedView(R.id.image_button_text)).setOnClickListener(this);
        ((ImageButton)this.findCachedView(R.id.image_button_giphy)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_sticker)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_delete)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_delete_select)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_cancel_pop)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_collapse)).setOnClickListener(this);
        ((Button)this.findCachedView(R.id.image_button_soundtrack)).setOnClickListener(this);
        ((BitmojiIconView)this.findCachedView(R.id.bitmoji_button)).setOnClickListener(this);
    }

    private final void addSelectionEntity() {
        SelectionEntity shapeProps = new SelectionEntity();
        // Stored as bare hex with no '#' and no zero padding: 0xFFFF0000 becomes "ffff0000" and
        // 0x00FF0000 becomes "ff0000".
        shapeProps.setColor(Integer.toHexString(this.color));
        int w;
        int h;
        FrameLayout container = this.motionView;
        // Requires motionView to be set: its size is read here with no null check.
        w = container.getWidth();
        container = this.motionView;
        h = container.getHeight();
        SelectionLayer selectionLayer = new SelectionLayer(shapeProps, w, h, true, 2);
        // New selections take the seek-bar position last reported, along with the color.
        selectionLayer.setColorPosition(this.position);
        MotionView view = this.motionView;
        if (view != null) {
            // Added, then selected, then redrawn, so the new layer shows as selected at once.
            view.addEntity(selectionLayer);
        }

        view = this.motionView;
        if (view != null) {
            view.selectEntity(selectionLayer);
        }

        container = this.motionView;
        if (container != null) {
            container.invalidate();
        }

    }

    private final void addTextEntity() {
        TextMotionEntity textProps = this.createTextLayer();
        int w;
        int h;
        FrameLayout container = this.motionView;
        w = container.getWidth();
        container = this.motionView;
        h = container.getHeight();
        // Built with the motion view's current size, the shared font provider and the same
        // trailing 2 that selection layers get.
        TextLayer textLayer = new TextLayer(textProps, w, h, this.fontProvider, 2);
        MotionView view = this.motionView;
        if (view != null) {
            view.addEntity(textLayer);
        }

        // Halves the center's y after adding, which moves new text up: a center at y 800 goes to
        // 400 while x stays.
        PointF point = textLayer.getCenter();
        point.y *= 0.5F;
        textLayer.moveCenterTo(point);
        textLayer.setColorPosition(this.position);
        view = this.motionView;
        if (view != null) {
            view.selectEntity(textLayer);
        }

        container = this.motionView;
        if (container != null) {
            container.invalidate();
        }

    }

    private final TextMotionEntity createTextLayer() {
        TextMotionEntity textProps = new TextMotionEntity();
        TextStyle fontProps = new TextStyle();
        // Text gets the current color as an int, unlike the hex string given to selections, and
        // the provider's default font.
        fontProps.setColor(this.color);
        fontProps.setSize(0.15F);
        fontProps.setTypeface(this.fontProvider.getDefaultFontName());
        textProps.setFont(fontProps);
        return textProps;
    }

    @Override
    public void a(int color, float position) {
        // The listener is told before the fields change, so during onColorChanged they still hold
        // the previous color and position.
        PopInteractionListener listener = this.popInteractionListener;
        if (listener != null) {
            listener.onColorChanged(color, position);
        }

        this.position = position;
        this.color = color;
    }

    public View findCachedView(int ix) {
        // A null result is stored too, but get() then returns null again, so a missing id is
        // looked up on every call.
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap<>();
        }

        View view = this.viewIdCache.get(ix);
        if (view == null) {
            view = this.findViewById(ix);
            this.viewIdCache.put(ix, view);
        }

        return view;
    }

    /**
     * Hides the select panel (8 is View.GONE) and moves it right by its width, so the next
     * showSelectHeader slides it in again.
     */
    public final void showMainHeader() {
        ((FrameLayout)this.findCachedView(R.id.header_container_select)).setVisibility(8);
        FrameLayout container = (FrameLayout)this.findCachedView(R.id.header_container_select);
        // getWidth still holds the width from the last layout here, because GONE takes effect only
        // at the next layout pass.
        container.setTranslationX((float)((FrameLayout)this.findCachedView(R.id.header_container_select)).getWidth());
        container = (FrameLayout)this.findCachedView(R.id.header_container);
        // 0 is View.VISIBLE; alpha is reset to 1 before the spring runs.
        container.setVisibility(0);
        container = (FrameLayout)this.findCachedView(R.id.header_container);
        container.setAlpha(1.0F);
        FrameLayout view = (FrameLayout)this.findCachedView(R.id.header_container);
        float finalPositionInPixels = 0.0F;
        // Springs translationX to 0; a damping ratio of 0.5 is below 1, so the panel overshoots
        // and settles with a bounce.
        SpringAnimation anim = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X, finalPositionInPixels);
        SpringForce spring = anim.getSpring();
        spring.setDampingRatio(0.5F);
        anim.start();
    }

    /**
     * Mirror of showMainHeader with the two panels swapped.
     */
    public final void showSelectHeader() {
        ((FrameLayout)this.findCachedView(R.id.header_container)).setVisibility(8);
        FrameLayout container = (FrameLayout)this.findCachedView(R.id.header_container);
        container.setTranslationX((float)((FrameLayout)this.findCachedView(R.id.header_container)).getWidth());
        container = (FrameLayout)this.findCachedView(R.id.header_container_select);
        container.setVisibility(0);
        container = (FrameLayout)this.findCachedView(R.id.header_container_select);
        container.setAlpha(1.0F);
        FrameLayout view = (FrameLayout)this.findCachedView(R.id.header_container_select);
        float finalPositionInPixels = 0.0F;
        SpringAnimation anim = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X, finalPositionInPixels);
        SpringForce spring = anim.getSpring();
        spring.setDampingRatio(0.5F);
        anim.start();
    }

    /**
     * Takes the colour and its seek bar position that the text editor picked, as if picked here.
     */
    public final void setStyle(int color, float position) {
        // Seek bar first, then a(), so the listener's onColorChanged fires for this call as well.
        setSeekBarPosition(position);
        a(color, position);
    }

    public final void setSeekBarPosition(float position) {
        ((ColorSeekBar)this.findCachedView(R.id.color_seek_bar)).setPosition(position);
    }

    @Override
    public void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            // A null view leaves clickedId null, which matches no branch, so nothing happens.
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        // Ids are tested in a fixed order and the first match wins; an id that matches no button
        // is ignored.
        int id = this.openButton.getId();
        if (clickedId != null && clickedId == id) {
            // The new selection layer is added before the select panel slides in.
            this.addSelectionEntity();
            this.showSelectHeader();
        } else {
            id = this.selectButton.getId();
            if (clickedId != null && clickedId == id) {
                // The select panel's button and the collapse button both return to the main header
                // without touching the layers.
                this.showMainHeader();
            } else {
                Button button = (Button)this.findCachedView(R.id.image_button_collapse);
                id = button.getId();
                if (clickedId != null && clickedId == id) {
                    this.showMainHeader();
                } else {
                    button = (Button)this.findCachedView(R.id.image_button_cancel_pop);
                    id = button.getId();
                    if (clickedId != null && clickedId == id) {
                        WritePopView popView = this.writePopView;
                        if (popView != null) {
                            // Does nothing when setWritePopView has not been called.
                            popView.cancelPop();
                        }
                    } else {
                        button = (Button)this.findCachedView(R.id.image_button_text);
                        id = button.getId();
                        PopInteractionListener listener;
                        if (clickedId != null && clickedId == id) {
                            // The layer is added before the listener hears onTextAdded.
                            this.addTextEntity();
                            listener = this.popInteractionListener;
                            if (listener != null) {
                                listener.onTextAdded();
                            }
                        } else {
                            ImageButton ib = (ImageButton)this.findCachedView(R.id.image_button_giphy);
                            id = ib.getId();
                            // Giphy, sticker, delete, soundtrack and bitmoji only forward to the
                            // listener and change nothing here; with no listener set they do
                            // nothing.
                            if (clickedId != null && clickedId == id) {
                                listener = this.popInteractionListener;
                                if (listener != null) {
                                    listener.onGiphyClicked();
                                }
                            } else {
                                button = (Button)this.findCachedView(R.id.image_button_sticker);
                                id = button.getId();
                                if (clickedId != null && clickedId == id) {
                                    listener = this.popInteractionListener;
                                    if (listener != null) {
                                        listener.onStickerClicked();
                                    }
                                } else {
                                    button = (Button)this.findCachedView(R.id.image_button_delete);
                                    id = button.getId();
                                    if (clickedId != null && clickedId == id) {
                                        listener = this.popInteractionListener;
                                        if (listener != null) {
                                            listener.onDeleteClicked();
                                        }
                                    } else {
                                        button = (Button)this.findCachedView(R.id.image_button_soundtrack);
                                        id = button.getId();
                                        if (clickedId != null && clickedId == id) {
                                            listener = this.popInteractionListener;
                                            if (listener != null) {
                                                listener.onSoundtrackClicked();
                                            }
                                        } else {
                                            button = (Button)this.findCachedView(R.id.image_button_delete_select);
                                            id = button.getId();
                                            if (clickedId != null && clickedId == id) {
                                                listener = this.popInteractionListener;
                                                if (listener != null) {
                                                    listener.onDeleteClicked();
                                                }
                                                // Deleting the selection returns to the main header.
                                                this.showMainHeader();
                                            } else {
                                                FrameLayout layout = (BitmojiIconView)this.findCachedView(R.id.bitmoji_button);
                                                id = layout.getId();
                                                if (clickedId != null && clickedId == id) {
                                                    listener = this.popInteractionListener;
                                                    if (listener != null) {
                                                        listener.onBitmojiClicked();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    public final void setMotionView(PopMotionView motionView) {
        this.motionView = motionView;
    }

    /**
     * Replaces any earlier listener; null turns off all forwarding.
     */
    public final void setOnPopInteractionListener(PopInteractionListener listener) {
        this.popInteractionListener = listener;
    }

    public final void setWritePopView(WritePopView writePopView) {
        this.writePopView = writePopView;
    }
}
