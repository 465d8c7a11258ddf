package com.lanvivik.android

/** One tag of a TagGroup: its text, an optional icon, and how it is drawn and whether it takes taps. */
data class TagData(
    val text: String,
    val icon: Int? = null,
    var state: TagState = TagState.filled,
    val size: TagSize = TagSize.small,
    val isClickable: Boolean = false
) {
    enum class TagState { outlined, filled, selected }

    enum class TagSize { small, large }
}
