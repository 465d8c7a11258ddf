/*
 * Holds one page of items plus a cursor for the next page, either a numeric index or a string
 * token, depending on which constructor built it.
 */
package com.lanvivik.android.model2;

import java.util.List;

public class PagedResult<T> {

    public static int END_INDEX = -1;

    private List<T> items;

    private int nextIndex;
    private String nextToken;

    public PagedResult(List<T> items, int index)
    {
        this.items = items;
        nextIndex = index;
    }

    /**
     * Leaves nextIndex at 0, just as the index constructor leaves nextToken null.
     */
    public PagedResult(List<T> items, String nextToken)
    {
        this.items = items;
        this.nextToken = nextToken;
    }

    public List<T> getItems() {
        return items;
    }

    public int getNextIndex()
    {
        return nextIndex;
    }

    public String getNextToken() {
        return nextToken;
    }
}
