// Stand-in for the colour seek bar library (not served by the registry): its colour listener, as
// the composer calls it (a(colour, position)).
package com.divyanshu.colorseekbar;

public interface a {
    void a(int color, float position);
}
