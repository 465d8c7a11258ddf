/*
 * Carries the paging window, search text, sort order and location for fetching a page of
 * conversations, as a value with equality over all five fields.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.profile.enums.FeedSort;

import java.util.Objects;

/**
 * startIndex- The first conversation index to retrieve<br></br>
 * limit- How many conversations to retrieve.<br></br>
 * location- The user's location<br></br>
 * orderType- How to sort the query results<br></br>
 * query- A search query
 */
public final class ConversationQuery {

    /**
     * The default constructor sets this to 0.
     */
    private int startIndex;
    private int limit;
    private String query;

    private FeedSort orderType;
    private GeoLocation location;

    public ConversationQuery(int startIndex, int limit, String query, FeedSort orderType, GeoLocation location) {
        this.startIndex = startIndex;
        this.limit = limit;
        this.query = query;
        this.orderType = orderType;
        this.location = location;
    }


    /**
     * Defaults: a window of 20 starting at 0, empty search text, RECENT order, and a location at
     * 0,0, which GeoLocation.isOrigin reports as the origin.
     */
    public ConversationQuery() {
        this(0, 20, "", FeedSort.RECENT, new GeoLocation(0, 0));
    }

    public final int getLimit() {
        return limit;
    }

    public final GeoLocation getLocation() {
        return location;
    }

    public final FeedSort getOrderType() {
        return orderType;
    }

    public final String getQuery() {
        return query;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    @Override
    public String toString() {
        return "GetConversationsQuery(startIndex=" + startIndex + ", limit=" + limit + ", query=" + query + ", orderType=" + orderType + ", location=" + location + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationQuery)) return false;
        ConversationQuery that = (ConversationQuery) o;
        // Locations compare through GeoLocation.equals, so coordinates within 0.001 of each other
        // count as the same query.
        return startIndex == that.startIndex &&
                limit == that.limit &&
                Objects.equals(query, that.query) &&
                Objects.equals(orderType, that.orderType) &&
                Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        // Chains the two ints and the three object fields with the usual factor of 31, using 0 for
        // any null field.
        int result = startIndex;
        result = 31 * result + limit;
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + (orderType != null ? orderType.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        return result;
    }
}
