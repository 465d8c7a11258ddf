// Stand-in for androidx.emoji's EmojiEditText (androidx.emoji is not served): a plain EditText,
// as the emoji stand-in EmojiCompat passes text through unchanged.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEditText extends EditText {
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
