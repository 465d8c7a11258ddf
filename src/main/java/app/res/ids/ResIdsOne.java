/*
 * Holds three int constants, inlined into readers at compile time.
 */
package app.res.ids;

public final class ResIdsOne {
    public static final int layoutIdA = 2131427330;
    public static final int layoutIdB = 2131427344;
    public static final int layoutIdC = 2131427356;
}
