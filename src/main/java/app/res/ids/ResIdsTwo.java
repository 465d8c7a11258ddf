/*
 * Holds one int constant, inlined into readers at compile time.
 */
package app.res.ids;

public final class ResIdsTwo {
    public static final int layoutIdD = 2131820546;
}
