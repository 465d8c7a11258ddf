package com.dorberel.kit.sdk.j.analytics;

import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSearchCategory;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitShareCategory;

/***
 * Represents the source that a bitmoji was searched from.
 */

public enum SearchSource {
    /*
     * Represents a Bitmoji that was found using the full Popular stickers view.
     */
    POPULAR(null, BitmojiKitShareCategory.POPULAR),

    /*
     * Represents a Bitmoji that was entered through the search field
     */
    TEXT(BitmojiKitSearchCategory.TEXT, BitmojiKitShareCategory.SEARCH),

    /*
     * Represents a Bitmoji that was entered through the search field, but was used
     * for programmatic initial search when the Sticker Picker is opened
     */
    SEED_SEARCH(BitmojiKitSearchCategory.SEED_SEARCH, BitmojiKitShareCategory.SEARCH),

    /*
     * Represents a Bitmoji that was searched from a query pulled from the Autocomplete API
     */
    AUTOCOMPLETE(BitmojiKitSearchCategory.AUTOCOMPLETE, BitmojiKitShareCategory.SEARCH),

    /*
     * Represents the user tapping one of the programmed pills.
     */
    PROGRAMMED_PILLS(BitmojiKitSearchCategory.PROGRAMMED_PILLS, BitmojiKitShareCategory.SEARCH);

    /**
     * A null search category, as with POPULAR, marks a source that is not a search.
     */
    private BitmojiKitSearchCategory mSearchCategory;
    private BitmojiKitShareCategory mShareCategory;

    SearchSource(final BitmojiKitSearchCategory searchCategory, final BitmojiKitShareCategory shareCategory) {
        mSearchCategory = searchCategory;
        mShareCategory = shareCategory;
    }

    public final BitmojiKitSearchCategory getSearchCategory() {
        return mSearchCategory;
    }

    public final BitmojiKitShareCategory getShareCategory() {
        return mShareCategory;
    }
}
