/*
 * Holds one integer string resource id as a public constant.
 */
package com.lanvivik.writepopview;

/**
 * String 资源
 */
public final class StringRes {
    public final static int resId = 2132017164;
}
