/*
 * Models one pop from a source user to a target user, with a snapshot of the source's profile
 * data, the user's reaction and page state, and draws it as an overlay item. Callers fill it
 * through setters, and setSourceBirthday also derives sourceAge. When drawn, it paints its
 * selection area as a coloured rectangle scaled by adjustScale, then the stickers rendered over
 * their background, caching that image after the first draw. getX and getY give the selection
 * area's centre, and blank pops neither draw the rectangle nor report a position.
 */
package com.lanvivik.android.model2;

import org.joda.time.DateTime;
import org.joda.time.Period;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.amazonaws.util.DateUtils;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.profileFeedPage2.PopMotionView;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

import oneline.popfeedview.PopOverlay;

/**
 * Implements PopOverlay.OverlayItem through drawOverlay, getX, getY and isOverlayVisible below.
 */
public class PopItem implements PopOverlay.OverlayItem {

	// distance to location.
    private double distance;

    // the source of the pop
    private UserProfile sourcePublicProfile;

    // the id of the pop
    private String contentId;

    // The time the pop was created
    private String createdAt;

    // The source of the pop
    private String sourceUserId;

    // The recipient of the pop
    private String targetUserId;

    // The coordinates and colors of the Pop
    private ColoredRect selectionArea;

    // minimal metadata about the source
    private Photo sourcePhoto;
    /**
     * Kept as the raw ISO 8601 text; setting it also recomputes sourceAge.
     */
    private String sourceBirthday;
    private Gender sourceGender;
    private GeoLocation sourceLocation;
    private String sourceName;

    /**
     * Plain text of the pop; not used by drawing, equality or toString.
     */
    private String text;

    //The sticker overlay
    private ArrayList<Sticker> stickers;
    /**
     * Drawn behind the stickers when they are rendered, so it has no effect unless stickers are
     * set.
     */
    private BackgroundContent backgroundContent;

    // whether this pop is new
    private boolean isNew = false;
    /**
     * Whole years since sourceBirthday, or whatever setSourceAge last stored; the later of the two
     * setter calls wins.
     */
    private int sourceAge;

    public boolean isNew() {
        return isNew;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBackgroundContent(BackgroundContent backgroundContent) {
        this.backgroundContent = backgroundContent;
    }

    public void setBlank(boolean blank) {
        isBlank = blank;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDecision(Reaction decision) {
        this.decision = decision;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setLastSelected(long lastSelected) {
        this.lastSelected = lastSelected;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPageKey(int pageKey) {
        this.pageKey = pageKey;
    }

    public void setSelectionArea(ColoredRect selectionArea) {
        this.selectionArea = selectionArea;
    }

    public void setSourceAge(int sourceAge) {
        this.sourceAge = sourceAge;
    }

    /**
     * A null birthday is stored as null but leaves sourceAge as it was.
     */
    public void setSourceBirthday(String sourceBirthday) {
        this.sourceBirthday = sourceBirthday;

        // Save source age
        if (sourceBirthday != null) {
            DateTime now = new DateTime(new Date());
            // The text must be ISO 8601 for the parser; other formats fail here.
            DateTime birth = new DateTime(DateUtils.parseISO8601Date(sourceBirthday));
            Period years = new Period(birth, now);
            // The period counts whole years only, so a birthday one day short of its 24th
            // anniversary gives 23.
            this.sourceAge = years.getYears();
        }

    }

    public void setSourceGender(Gender sourceGender) {
        this.sourceGender = sourceGender;
    }

    public void setSourceLocation(GeoLocation sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourcePhoto(Photo sourcePhoto) {
        this.sourcePhoto = sourcePhoto;
    }

    public void setSourcePublicProfile(UserProfile sourcePublicProfile) {
        this.sourcePublicProfile = sourcePublicProfile;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setStickers(ArrayList<Sticker> stickers) {
        this.stickers = stickers;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Cache for the rendered stickers and background; it takes no part in equality or toString.
     */
    private Bitmap bitmap;

    // the users selection decision
    private Reaction decision;

    // whether the pop is active
    private boolean isActive;


    // whether this is a blank pop
    private boolean isBlank;

    // tracks whether this page is favorited
    private boolean favorite;

    // the pageKey for the page
    private int pageKey;

    // the last time this page was selected
    private long lastSelected;

    /**
     * Draws two layers with the same paint: the highlight rectangle first, then the sticker image
     * at the canvas origin.
     */
    @Override
    public void drawOverlay(Canvas canvas, Context context, Paint paint, float adjustScale) {

        // draw the highlight rectangle
        if (selectionArea != null && !isBlank) {
            String rgb = selectionArea.getColor();

            // For example 80FF0000 gives alpha 0x80 and colour 0xFF0000; text shorter than two
            // characters or not hex throws.
            if (rgb != null) {
                // first two hex digits are the alpha, the rest the color
                int A = Integer.parseInt(rgb.substring(0, 2), 16);
                int RGB = Integer.parseInt(rgb.substring(2), 16);
                // Shifting alpha into the top byte builds an ARGB int; with alpha 0x80 or above
                // the sum wraps negative, which is still the bit pattern Paint reads.
                int result = (A << 24) + RGB;

                paint.setColor(result);
            } else {
                // Without a colour the rectangle is filled with fully opaque black.
                paint.setColor(0xff000000);
            }
            // Each edge is multiplied by adjustScale so stored coordinates map onto the canvas in
            // use.
            canvas.drawRect(selectionArea.left * adjustScale,
                    selectionArea.top * adjustScale,
                    selectionArea.right * adjustScale,
                    selectionArea.bottom * adjustScale,
                    paint);
        }


        // draw the stickers
        if (getStickers() != null) {
            // Rendered only when no cached image exists, at this canvas's size; later draws reuse
            // it even on a canvas of another size or after new stickers are set.
            if (bitmap == null) {
                bitmap = PopMotionView.renderWithBackground(stickers, backgroundContent,
                        context, canvas.getWidth(), canvas.getHeight());
            }
            // Placed at the top-left corner, so the image covers the canvas it was sized for.
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }

    }

    @Override
    public float getY() {

        // Blank pops and pops without a selection area report 0, the same value a real centre at 0
        // would give.
        if (selectionArea != null && !isBlank) return selectionArea.getCenterY();
        else return 0f;
    }

    @Override
    public float getX() {
        // Same rule as getY, for the horizontal centre.
        if (selectionArea != null && !isBlank) return selectionArea.getCenterX();
        else return 0f;
    }

    @Override
    public boolean isOverlayVisible() {
        // Visibility depends on isBlank alone, not on whether a selection area or stickers exist.
        return !isBlank;
    }

    public BackgroundContent getBackgroundContent() {
        return backgroundContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PopItem that = (PopItem) o;

        // Equal when source user, content id, creation time, selection area, distance and isNew
        // all match; sourceUserId and contentId must be non-null on this side or the call throws.
        // Distance is compared exactly, so any tiny difference makes two pops unequal.
        return !(
                !sourceUserId.equals(that.sourceUserId) ||
                        !contentId.equals(that.contentId) ||
                        !AppUtils.objectsEqual(createdAt, that.createdAt) ||
                        !AppUtils.objectsEqual(selectionArea, that.selectionArea) ||
                        distance != that.distance ||
                        isNew != that.isNew
        );
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Reaction getDecision() {
        return decision;
    }

    public double getDistance() {
        return distance;
    }

    public long getLastSelected() {
        return lastSelected;
    }

    public int getPageKey() {
        return pageKey;
    }

    public ColoredRect getSelectionArea() {
        return selectionArea;
    }

    public int getSourceAge() {
        return sourceAge;
    }

    public String getSourceBirthday() {
        return sourceBirthday;
    }

    public Gender getSourceGender() {
        return sourceGender;
    }

    public GeoLocation getSourceLocation() {
        return sourceLocation;
    }

    public String getSourceName() {
        return sourceName;
    }

    public Photo getSourcePhoto() {
        return sourcePhoto;
    }

    public UserProfile getSourcePublicProfile() {
        return sourcePublicProfile;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    @Override
    public String toString() {
        // Lists only identity and position fields; stickers, text, flags and source profile data
        // are left out.
        ToStringBuilder sb = new ToStringBuilder(this);
        sb.append("sourceUserId", sourceUserId);
        sb.append("contentId", contentId);
        sb.append("createdAt", createdAt);
        sb.append("selectionArea", selectionArea);
        sb.append("distance", distance);
        return sb.toString();
    }

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isBlank() {
        return isBlank;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
