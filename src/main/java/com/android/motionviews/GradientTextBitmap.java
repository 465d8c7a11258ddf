/*
 * Renders a title and a body text layout over a linear gradient background into one cached ARGB
 * bitmap of fixed size. getBitmap renders lazily on its first call, while setColors swaps the
 * gradient colors and re-renders at once into the same bitmap. Each text layer's position is a
 * fraction of the bitmap size, scaled to pixels when the canvas is translated before drawing that
 * layout.
 */
package com.android.motionviews;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.StaticLayout;

import com.android.motionviews.entity.TextMotionEntity;

public class GradientTextBitmap {
   private Bitmap bitmap;
   private int[] colors;
   private float angle;

   private final int height;
   private final int width;
   private final TextMotionEntity titleLayer;
   private final TextMotionEntity bodyLayer;
   private final StaticLayout titleLayout;
   private final StaticLayout bodyLayout;

    public GradientTextBitmap(TextMotionEntity titleLayer, TextMotionEntity bodyLayer, StaticLayout titleLayout, StaticLayout bodyLayout, int[] colors, float angle, int width, int height, int packageIcon) {
        this.titleLayer = titleLayer;
        this.bodyLayer = bodyLayer;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
        this.colors = colors;
        this.angle = angle;
        this.width = width;
        this.height = height;
    }

    private final Bitmap renderBitmap() {
      if (bitmap == null) {
         // Created once and reused by every later render; createBitmap throws if width or height
         // is zero or negative.
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      }

      // Clears to transparent so a re-render starts from an empty bitmap rather than drawing over
      // the earlier output.
      bitmap.eraseColor(0);
      // compose canvas
      Canvas canvas = new Canvas(bitmap);
      canvas.save();

      // draw background
      GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
      // The gradient spans the whole bitmap, from the top-left corner to the bottom-right.
      GradientDrawable gradTop = new GradientDrawable(orientation, colors);
      gradTop.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      gradTop.setBounds(new Rect(0, 0, width, height));
      gradTop.draw(canvas);

      // draw text
      canvas.save();
      // Fractional position to pixels: for example, x 0.1 on a width of 1080 gives an offset of
      // 108.
      canvas.translate(titleLayer.getX() * (this.width), titleLayer.getY() * (this.height));
      titleLayout.draw(canvas);
      // Restoring here makes the body's offset start from the origin instead of adding to the
      // title's offset.
      canvas.restore();

      // draw text
      canvas.save();
      canvas.translate(bodyLayer.getX() * (this.width), bodyLayer.getY() * (this.height));
      bodyLayout.draw(canvas);
      canvas.restore();

      Paint strokePaint = new Paint();
      strokePaint.setStyle(Paint.Style.STROKE);

      return bitmap;
   }

   public final float getAngle() {
      return this.angle;
   }

   public final Bitmap getBitmap() {
      if (bitmap == null) {
         renderBitmap();
      }

      return this.bitmap;
   }

   public final TextMotionEntity getBodyLayer() {
      return this.bodyLayer;
   }

   public final int getVideoHeight() {
      return this.height;
   }

   public final int getVideoWidth() {
      return this.width;
   }

   public final int[] getColors() {
      return this.colors;
   }

   public final TextMotionEntity getTitleLayer() {
      return this.titleLayer;
   }

    public final void setColors(int[] value) {
        this.colors = value;
        // Draws into the existing bitmap, so any caller already holding it from getBitmap sees the
        // new colors.
        renderBitmap();
    }
}
