/*
 * Restricts a password EditText with two input filters. The first keeps only printable ASCII
 * characters other than space, and the second caps the length at maxLength.
 */
package com.belletro.android.desktop.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 密码输入限制：最大长度，只允许字母、数字和英文符号（不含空格）
 */
public class PassWordRestrictionsUtils {
    public EditText editText;
    public int maxLength;

    public PassWordRestrictionsUtils(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public void setFilters() {
        InputFilter charFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Codes 33 to 126 pass; space, control characters and anything outside ASCII are
                // dropped.
                if (c > ' ' && c < 127) {
                    sb.append(c);
                }
            }
            // Returning null accepts the input unchanged; otherwise the filtered text replaces it,
            // so pasting "ab c" inserts "abc".
            return sb.length() == end - start ? null : sb.toString();
        };
        // The character filter runs first, so the length cap counts only the characters that
        // survive it.
        editText.setFilters(new InputFilter[]{charFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
