package com.dorberel.kit.sdk.bitmoji.ui;

/**
 * Specify the option of what result to show for a given search pattern.
 */
public enum SearchResultMode {
    /* only return search result based on search pattern */
    SEARCH_RESULT_ONLY,
    /**
     * Per its name, search results are placed ahead of other results rather than replacing them.
     */
    PREPEND_SEARCH_RESULT
}
