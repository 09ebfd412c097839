// Stand-in for RongCloud's io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji: emoji checks on text.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableString;

public class AndroidEmoji {
    /** True when the text holds an emoji (a supplementary-plane symbol or one of the BMP pictographs). */
    public static boolean isEmoji(String text) {
        if (text == null) return false;
        return text.codePoints().anyMatch(cp -> cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0x200D || cp == 0xFE0F);
    }

    public static CharSequence ensure(String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
