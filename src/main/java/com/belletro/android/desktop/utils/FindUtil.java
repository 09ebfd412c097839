/*
 * Builds a SpannableString in which every case-insensitive occurrence of a keyword is coloured,
 * for highlighting search hits.
 */
package com.belletro.android.desktop.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 搜索结果中标出关键字
 */
public class FindUtil {

    /**
     * text 中所有 keyword（不区分大小写）以 color 着色
     */
    public static SpannableString findSearch(int color, String text, String keyword) {
        // Null text becomes an empty span string. Empty text or an empty keyword returns the text
        // uncoloured.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            s.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes right after the previous hit, so matches never overlap: the
            // keyword "aa" in "aaa" colours only the first two characters.
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return s;
    }
}
