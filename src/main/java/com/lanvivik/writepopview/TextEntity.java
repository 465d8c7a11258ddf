/*
 * Converts between a serializable background content (title and body stickers, gradient color
 * strings and an angle) and a drawable gradient text card sized to a video frame. Text sizes and
 * positions are kept as fractions of the frame size and turned into pixel paints and StaticLayouts
 * in the default font. The factory either restores a card from saved content or builds a new one
 * from raw title and body strings, searching for the text size that makes each block fill a set
 * share of the frame height. toBackgroundContent goes the other way, reading the layers back into
 * stickers and writing each color as eight hex digits.
 */
package com.lanvivik.writepopview;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Collection;

import androidx.emoji.text.EmojiCompat;

import com.android.motionviews.GradientTextBitmap;
import com.android.motionviews.utils.FontProvider2;
import com.android.motionviews.viewmodel.Font;
import com.android.motionviews.viewmodel.TextLayer;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import com.lanvivik.android.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextEntity extends GradientTextBitmap {
    /**
     * Single stateless factory instance; BackgroundRenderer also builds its cards through it.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Private, so outside code reaches it through the marker overload; video_width and
     * video_height are the pixel frame size the layouts were measured against.
     */
    private TextEntity(final TextLayer titleLayer, final TextLayer bodyLayer, final StaticLayout titleLayout, final StaticLayout bodyLayout, final int[] colors, final float titleRotationAngle, final int video_width, final int video_height, final int protocolVersion) {
        super(titleLayer, bodyLayer, titleLayout, bodyLayout, colors, titleRotationAngle, video_width, video_height, protocolVersion);
    }

    // Overload taking Kotlin's default-constructor marker, used by the factory.
    public TextEntity(TextLayer titleLayer, TextLayer bodyLayer, StaticLayout titleLayout, StaticLayout bodyLayout, int[] colors, float titleRotationAngle, int video_width, int video_height, int protocolVersion, DefaultConstructorMarker marker) {
        this(titleLayer, bodyLayer, titleLayout, bodyLayout, colors, titleRotationAngle, video_width, video_height, protocolVersion);
    }

    // Converts the title and body layers back into a serializable background content.
    public final BackgroundContent toBackgroundContent() {
        // Both stickers get the TEXT type, a null second field, opacity 1, protocol version 2 and
        // the card's video size; fromContent later reads text, scale, rotation, text size and
        // position back from them.
        StickerType type = StickerType.TEXT;
        String titleText = getTitleLayer().getText();
        double titleRotation = getTitleLayer().getRotationInDegrees();
        double titleX = getTitleLayer().getX();
        double titleY = getTitleLayer().getY();
        double titleScale = getTitleLayer().getScale();
        double opacity = 1;
        String titleColor = getTitleLayer().getColor();
        double titleSize = getTitleLayer().getFont().getSize();
        double titleVideoWidth = getVideoWidth();
        double titleVideoHeight = getVideoHeight();
        Sticker title = new Sticker(type, null, titleText, titleRotation, titleX, titleY, titleScale, opacity, titleColor,
                titleSize, titleVideoWidth, titleVideoHeight, 2);
        String bodyText = getBodyLayer().getText();
        double bodyRotation = getBodyLayer().getRotationInDegrees();
        double bodyX = getBodyLayer().getX();
        double bodyY = getBodyLayer().getY();
        double bodyScale = getBodyLayer().getScale();
        String bodyColor = getBodyLayer().getColor();
        double bodySize = getBodyLayer().getFont().getSize();
        double bodyVideoWidth = getVideoWidth();
        double bodyVideoHeight = getVideoHeight();
        Sticker body = new Sticker(type, null, bodyText, bodyRotation, bodyX, bodyY, bodyScale, opacity, bodyColor,
                bodySize, bodyVideoWidth, bodyVideoHeight, 2);
        int[] colors = getColors();
        ArrayList<String> colorStrings = new ArrayList<>(colors.length);
        // %08X prints all 32 bits as unsigned hex, so an opaque color such as 0xFF3F51B5, negative
        // as an int, becomes "FF3F51B5", and a mostly transparent one keeps its leading zeros.
        for (int color : colors) {
            colorStrings.add(String.format("%08X", color));
        }
        float angle = getAngle();
        return new BackgroundContent(title, body, colorStrings, angle);
    }

    public static final class Factory {
        /**
         * Lays the text out at the paint's current size across the full width and compares its
         * height with the frame height: 1 means too tall (over maxFraction), -1 too short (under
         * minFraction), 0 within range, both ends inclusive. fitTextSize steers its search by this
         * sign.
         */
        private final int checkFit(CharSequence text, TextPaint container, int video_width, int video_height, float minFraction, float maxFraction) {
            StaticLayout layout = this.createLayout(text, container, video_width, Layout.Alignment.ALIGN_NORMAL);
            float heightRatio = (float)layout.getHeight() / (float)video_height;
            int result;
            if (heightRatio > maxFraction) {
                result = 1;
            } else if (heightRatio < minFraction) {
                result = -1;
            } else {
                result = 0;
            }
            return result;
        }

        private final StaticLayout createLayout(CharSequence text, TextPaint paint, int boxWidth, Layout.Alignment alignment) {
            // Spacing multiplier 1, no extra spacing and no font padding; checkFit measures with
            // these same settings, so a fitted size gives the measured height in the final
            // layouts.
            return new StaticLayout(text, paint, boxWidth, alignment, 1f, 1f, false);
        }

        public final TextEntity fromContent(BackgroundContent backgroundContent, int video_width, int video_height) {
            // When a sticker exists its layer gets back the stored text, scale, rotation, size
            // fraction and position; the typeface is always the provider's default font, not
            // anything saved.
            TextLayer titleLayer = new TextLayer();
            if (backgroundContent.getTitle() != null) {
                titleLayer.setText(backgroundContent.getTitle().getText());
                titleLayer.setScale(backgroundContent.getTitle().getScale());
                titleLayer.setRotationInDegrees(backgroundContent.getTitle().getRotation());
                titleLayer.setFont(new Font());
                titleLayer.getFont().setSize(backgroundContent.getTitle().getTextSize());
                titleLayer.getFont().setTypeface(FontProvider2.instance().getDefaultFontName());
                titleLayer.setX(backgroundContent.getTitle().getX());
                titleLayer.setY(backgroundContent.getTitle().getY());
            }

            TextLayer bodyLayer = new TextLayer();
            if (backgroundContent.getBody() != null) {
                bodyLayer.setText(backgroundContent.getBody().getText());
                bodyLayer.setScale(backgroundContent.getBody().getScale());
                bodyLayer.setRotationInDegrees(backgroundContent.getBody().getRotation());
                bodyLayer.setFont(new Font());
                bodyLayer.getFont().setSize(backgroundContent.getBody().getTextSize());
                bodyLayer.getFont().setTypeface(FontProvider2.instance().getDefaultFontName());
                bodyLayer.setX(backgroundContent.getBody().getX());
                bodyLayer.setY(backgroundContent.getBody().getY());
            }

            TextPaint titlePaint = new TextPaint();
            titlePaint.setStyle(Paint.Style.FILL);
            float videoWidth = video_width;
            // Stored size is a fraction of the video width: 0.05 on a 1080-pixel-wide frame gives
            // a 54-pixel text size.
            titlePaint.setTextSize(titleLayer.getFont().getSize() * videoWidth);
            // Shadow with a 20-pixel blur and no offset, so it spreads evenly around the glyphs.
            titlePaint.setShadowLayer(20F, 0F, 0F, -7829368);
            Sticker bodySticker = backgroundContent.getBody();
            titlePaint.setColor(AppUtils.parseColorOrDefault(bodySticker != null ? bodySticker.getColorHex() : null));
            titlePaint.setTypeface(FontProvider2.instance().getTypeface(titleLayer.getFont().getTypeface()));
            titlePaint.setAntiAlias(true);

            TextPaint bodyPaint = new TextPaint();
            bodyPaint.setStyle(Paint.Style.FILL);
            bodyPaint.setTextSize(bodyLayer.getFont().getSize() * videoWidth);
            bodyPaint.setShadowLayer(20F, 0F, 0F, -7829368);
            Sticker bodyColorSticker = backgroundContent.getBody();
            bodyPaint.setColor(AppUtils.parseColorOrDefault(bodyColorSticker != null ? bodyColorSticker.getColorHex() : null));
            bodyPaint.setTypeface(FontProvider2.instance().getTypeface(bodyLayer.getFont().getTypeface()));
            bodyPaint.setAntiAlias(true);

            // EmojiCompat turns emoji into spans before layout so they measure and draw with its
            // glyphs; get() throws if EmojiCompat was never initialized.
            CharSequence processedTitle = EmojiCompat.get().process(titleLayer.getText());
            // Title wraps at 97% of the width, left-aligned, and body at 92%, centered, the same
            // widths fromTitleAndBody uses.
            StaticLayout titleLayout = this.createLayout(processedTitle, titlePaint, (int)(0.97F * videoWidth), Layout.Alignment.ALIGN_NORMAL);
            CharSequence processedBody = EmojiCompat.get().process(bodyLayer.getText());
            StaticLayout bodyLayout = this.createLayout(processedBody, bodyPaint, (int)(videoWidth * 0.92F), Layout.Alignment.ALIGN_CENTER);

            Iterable<String> colorStrings = backgroundContent.getColors();
            // Each saved color string goes through parseColorOrDefault in saved order into the
            // gradient's color array; the list is presized to the source size, or 10 when it isn't
            // a collection.
            Collection<Integer> colorValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorStrings, 10));
            for (String colorString : colorStrings) {
                colorValues.add(AppUtils.parseColorOrDefault(colorString));
            }
            int[] colors = CollectionsKt.toIntArray(colorValues);
            float angle = backgroundContent.getAngle();
            Sticker titleSticker = backgroundContent.getTitle();
            // Without a title sticker the version falls back to 2, the value toBackgroundContent
            // writes.
            int protocolVersion = titleSticker != null ? titleSticker.getProtocolVersion() : 2;
            return new TextEntity(titleLayer, bodyLayer, titleLayout, bodyLayout, colors, angle, video_width, video_height, protocolVersion, null);
        }

        /**
         * Builds a new card: the title is sized to fill 10 to 12.5% of the frame height within 97%
         * of its width, the body 40 to 50% within 92%, both in the default font with scale 1 and
         * rotation 0; the gradient gets two fixed colors at 315 degrees.
         */
        public final TextEntity fromTitleAndBody(String title, String body, int video_width, int video_height) {
            TextLayer titleLayer = new TextLayer();
            TextPaint titlePaint = new TextPaint(1);
            CharSequence processedTitle = EmojiCompat.get().process(title);
            CharSequence processedBody = EmojiCompat.get().process(body);
            titleLayer.setText(title);
            titleLayer.setScale(1F);
            titleLayer.setRotationInDegrees(0F);
            titleLayer.setFont(new Font());
            float videoWidth = video_width;
            float titleBoxWidth = videoWidth * 0.97F;
            int titleWidth = (int)titleBoxWidth;
            titleLayer.getFont().setSize(this.fitTextSize(processedTitle, titleWidth, video_height, 0.1F, 0.125F));
            titleLayer.getFont().setTypeface(FontProvider2.instance().getDefaultFontName());
            titleLayer.getFont().setColor(Color.parseColor("#C8FFFFFF"));
            titlePaint.setStyle(Paint.Style.FILL);
            titlePaint.setTextSize(titleLayer.getFont().getSize() * videoWidth);
            titlePaint.setShadowLayer(20F, 0F, 0F, -7829368);
            titlePaint.setColor(titleLayer.getFont().getColor());
            titlePaint.setTypeface(FontProvider2.instance().getTypeface(titleLayer.getFont().getTypeface()));
            // Only the title is drawn fake-bold; the body paint skips this.
            titlePaint.setFakeBoldText(true);
            titlePaint.setAntiAlias(true);

            TextLayer bodyLayer = new TextLayer();
            TextPaint bodyPaint = new TextPaint(1);
            bodyLayer.setText(EmojiCompat.get().process(body).toString());
            bodyLayer.setScale(1F);
            bodyLayer.setRotationInDegrees(0F);
            bodyLayer.setFont(new Font());
            float bodyBoxWidth = 0.92F * videoWidth;
            int bodyWidth = (int)bodyBoxWidth;
            bodyLayer.getFont().setSize(this.fitTextSize(body, bodyWidth, video_height, 0.4F, 0.5F));
            bodyLayer.getFont().setTypeface(FontProvider2.instance().getDefaultFontName());
            bodyLayer.getFont().setColor(Color.parseColor("#C8FFFFFF"));
            bodyPaint.setStyle(Paint.Style.FILL);
            bodyPaint.setTextSize(bodyLayer.getFont().getSize() * videoWidth);
            bodyPaint.setShadowLayer(20F, 0F, 0F, -7829368);
            bodyPaint.setColor(bodyLayer.getFont().getColor());
            bodyPaint.setTypeface(FontProvider2.instance().getTypeface(bodyLayer.getFont().getTypeface()));
            bodyPaint.setAntiAlias(true);

            StaticLayout titleLayout = this.createLayout(processedTitle, titlePaint, titleWidth, Layout.Alignment.ALIGN_NORMAL);
            StaticLayout bodyLayout = this.createLayout(processedBody, bodyPaint, bodyWidth, Layout.Alignment.ALIGN_CENTER);
            float divisor = 2;
            // X is the left offset as a fraction of the width. StaticLayout.getWidth returns the
            // width it was built with, so the first two terms cancel and X reduces to half the
            // leftover margin: on a 1000-pixel frame the title gets (485 - 485 + 15) / 1000, about
            // 0.015, and the body (460 - 460 + 40) / 1000, about 0.04.
            titleLayer.setX((titleBoxWidth / 2.0F - titleLayout.getWidth() / 2.0F + videoWidth * 0.029999971F / divisor) / videoWidth);
            bodyLayer.setX((bodyBoxWidth / 2.0F - bodyLayout.getWidth() / 2.0F + 0.07999998F * videoWidth / divisor) / videoWidth);
            float videoHeight = video_height;
            // Y is the top edge as a fraction of the height, placing the title's middle at one
            // eighth of the frame and the body's at half; a 1920-pixel frame and a 200-pixel title
            // give (240 - 100) / 1920, about 0.073.
            titleLayer.setY((videoHeight / 8.0F - titleLayout.getHeight() / 2.0F) / videoHeight);
            bodyLayer.setY((videoHeight / 2.0F - bodyLayout.getHeight() / 2.0F) / videoHeight);
            return new TextEntity(titleLayer, bodyLayer, titleLayout, bodyLayout, new int[]{Color.parseColor("#3f51b5"), Color.parseColor("#33b5e5")}, 315f, video_width, video_height, 2, null);
        }

        // Binary-searches the text size, as a fraction of boxWidth, whose layout height
        // lies between minHeightRatio and maxHeightRatio of boxHeight.
        public final float fitTextSize(CharSequence text, int boxWidth, int boxHeight, float minHeightRatio, float maxHeightRatio) {
            TextPaint paint = new TextPaint(1);
            // Measures with the default typeface, which both layers' paints also use.
            Typeface typeface = FontProvider2.instance().getTypeface(FontProvider2.instance().getDefaultFontName());
            paint.setStyle(Paint.Style.FILL);
            float width = boxWidth;
            paint.setTextSize(width * 0.15F);
            paint.setTypeface(typeface);
            int fit = this.checkFit(text, paint, boxWidth, boxHeight, minHeightRatio, maxHeightRatio);
            // The first try, 0.15 of the width, lies above the search range; each miss moves one
            // bound 0.001 past the last ratio and tries the midpoint. If 0.15 is too tall, high
            // becomes 0.149 and the next try is (0.149 + 0.015) / 2 = 0.082.
            float ratio = 0.15F;
            float low = 0.015000001F;
            float high = 0.120000005F;
            // Stops on a fit or once the bounds meet; the last ratio tried is returned even if it
            // did not fit, so every result is a ratio that was measured.
            while (fit != 0 && !(low >= high)) {
                if (fit > 0) {
                    high = ratio - 0.001F;
                } else {
                    low = ratio + 0.001F;
                }

                ratio = (high + low) / 2.0F;
                paint.setTextSize(ratio * width);
                fit = this.checkFit(text, paint, boxWidth, boxHeight, minHeightRatio, maxHeightRatio);
            }
            return ratio;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rebuilds a card from its background content, as FACTORY.fromContent does; the feed's pop
     * renderer (profileFeedPage2.PopMotionView) draws the stickers over its getBitmap().
     */
    public static final class BackgroundRenderer {
        private BackgroundRenderer() {
        }

        public static TextEntity create(BackgroundContent backgroundContent, int video_width, int video_height) {
            return FACTORY.fromContent(backgroundContent, video_width, video_height);
        }
    }
}
