/*
 * Bundles the inputs for a query: search location, match preferences, a favourites flag, an
 * optional content id, and paging by start index and limit, which are set after construction. The
 * copy constructor builds new GeoLocation and Preferences objects from the source's, so changing
 * the copy's preferences leaves the source untouched.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.util.AppUtils;

public class PopQuery {

    private Preferences preferences;
    private GeoLocation location;
    private String contentId;
    private Boolean favorites;
    private int startIndex;
    private int limit;

    public PopQuery(GeoLocation location, Preferences preferences, Boolean favouritesOnly)
    {
        this.location = location;
        this.preferences = preferences;
        this.favorites = favouritesOnly;
    }

    /**
     * Copies contentId, favorites, location and preferences but not startIndex or limit, which
     * start at 0 in the copy. query.preferences must be non-null, because the Preferences copy
     * constructor rejects null.
     */
    public PopQuery(PopQuery query)
    {
        this.contentId = query.contentId;
        this.favorites = query.favorites;
        this.location = new GeoLocation(query.location);
        this.preferences = new Preferences(query.preferences);
    }

    public String getContentId() {
        return contentId;
    }

    public int getLimit() {
        return limit;
    }

    public GeoLocation getLocation() {
        return location;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Ignores favorites, startIndex and limit, so two pages of the same search compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PopQuery query = (PopQuery) o;

        if (!AppUtils.objectsEqual(preferences,query.preferences)) return false;
        if (!AppUtils.objectsEqual(location,query.location)) return false;
        return AppUtils.objectsEqual(contentId,query.contentId);
    }

    public Boolean getFavorites() {
        return favorites;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String toString()
    {
        // Calls toString on preferences and location directly, so it throws NullPointerException
        // if either is null.
        return "PopQuery: contentId: " + contentId + " Start Index: " + startIndex + " limit: " + limit + " " + preferences.toString() + " " + location.toString();
    }
}
