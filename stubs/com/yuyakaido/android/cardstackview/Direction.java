// Stand-in for the card stack view library (not served by the registry): the swipe direction
// that ProfileFeedCallback.SwipeResult carries.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
