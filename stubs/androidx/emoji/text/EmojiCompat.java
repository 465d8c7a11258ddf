// Stand-in for EmojiCompat of androidx.emoji:emoji, which no registry here serves. Without a
// bundled emoji font, process hands the text back as it is and the platform font draws the emoji.
package androidx.emoji.text;

public class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }
}
