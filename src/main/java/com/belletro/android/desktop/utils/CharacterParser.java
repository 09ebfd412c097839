/*
 * Converts Chinese text to pinyin with pinyin4j, so names can be sorted and searched by sound, and
 * highlights search keywords in chat records. The constructor sets the output format to lowercase,
 * no tone marks and ü written as v, so every instance, including INSTANCE, converts the same way.
 * The coloring methods are static and pass the app's primary colour to FindUtil.findSearch.
 */
package com.belletro.android.desktop.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;


import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * 汉字转拼音（用于排序和检索），以及搜索关键字着色
 */
public class CharacterParser {
    public static final CharacterParser INSTANCE = new CharacterParser();
    /**
     * The format is shared and can be changed; changing it through INSTANCE affects every later
     * conversion.
     */
    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * 汉字取第一个读音的小写拼音，其余字符原样（字母转小写），如 "张三a" → "zhangsana"；null 返回 ""
     */
    public String getSpelling(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // pinyin4j returns null for characters that are not Chinese. For a character with
            // several readings only the first is used; "吕" gives "lv" because of the v setting.
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                // Characters that are not Chinese are only lowercased, so "Li" and "li" sort
                // together.
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * 文本消息取其文字着色，其他消息为空
     */
    public static SpannableStringBuilder getColoredChattingRecord(String keywords, MessageContent content, Context context) {
        // Any message that is not a TextMessage is colored as an empty string.
        String text = content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
        return getColoredChattingRecord(keywords, text, context);
    }

    /**
     * content 中所有 keywords（不区分大小写）以主题色标出
     */
    public static SpannableStringBuilder getColoredChattingRecord(String keywords, String content, Context context) {
        return new SpannableStringBuilder(FindUtil.findSearch(ContextCompat.getColor(context, R.color.colorPrimary), content, keywords));
    }
}
