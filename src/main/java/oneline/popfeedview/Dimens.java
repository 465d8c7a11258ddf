package oneline.popfeedview;

import com.lanvivik.android.R;

/* IDs for dimension resources */
public final class Dimens {
    /* side of the overlay's placeholder views */
    public final static int overlaySize = R.dimen.overlay_size;
}
