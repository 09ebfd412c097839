/*
 * Inflates item_setting into this frame and applies the SettingItemView XML attributes to the
 * row's children. These cover the background, the content and value texts, three sized images, a
 * selection mark, a switch and a divider. The helpers text, image and show do the per-view work,
 * and the TypedArray is recycled only after every attribute has been read.
 */
package com.belletro.android.desktop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belletro.android.desktop.R;

/**
 * A settings row (layout item_setting) configured by the SettingItemView attributes. Only the
 * attributes a layout sets change the row; the rest keep item_setting's own look.
 */
public class SettingItemView extends FrameLayout {

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_setting, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // getChildAt(0) is the root of item_setting, which inflate has just attached as the first
        // child. item_null_background set to true wins over item_background.
        if (a.getBoolean(R.styleable.SettingItemView_item_null_background, false)) {
            getChildAt(0).setBackground(null);
        } else if (a.hasValue(R.styleable.SettingItemView_item_background)) {
            getChildAt(0).setBackground(a.getDrawable(R.styleable.SettingItemView_item_background));
        }
        // text and image run before the visibility attributes below, so those later settings can
        // still hide views shown here.
        text(a, findViewById(R.id.tv_content), R.styleable.SettingItemView_item_content,
                R.styleable.SettingItemView_item_content_text_color, R.styleable.SettingItemView_item_content_text_size);
        text(a, findViewById(R.id.tv_value), R.styleable.SettingItemView_item_value,
                R.styleable.SettingItemView_item_value_text_color, R.styleable.SettingItemView_item_value_text_size);
        image(a, findViewById(R.id.iv_image), R.styleable.SettingItemView_item_image,
                R.styleable.SettingItemView_item_image_width, R.styleable.SettingItemView_item_image_height);
        image(a, findViewById(R.id.iv_right_image), R.styleable.SettingItemView_item_right_image,
                R.styleable.SettingItemView_item_right_image_width, R.styleable.SettingItemView_item_right_image_height);
        image(a, findViewById(R.id.iv_tag_image), R.styleable.SettingItemView_item_tag_image,
                R.styleable.SettingItemView_item_tag_image_width, R.styleable.SettingItemView_item_tag_image_height);
        // The selection image and its visibility are separate attributes; the mark appears only
        // when item_show_selected is true.
        ImageView selected = findViewById(R.id.iv_select_image);
        if (a.hasValue(R.styleable.SettingItemView_item_selected_image)) {
            selected.setImageDrawable(a.getDrawable(R.styleable.SettingItemView_item_selected_image));
        }
        if (a.hasValue(R.styleable.SettingItemView_item_show_selected)) {
            show(selected, a.getBoolean(R.styleable.SettingItemView_item_show_selected, false));
        }
        // This runs after the right image was applied, so item_switch true hides even an
        // item_right_image given in XML. item_switch false hides the switch and leaves the right
        // image as it was.
        if (a.hasValue(R.styleable.SettingItemView_item_switch)) {
            boolean on = a.getBoolean(R.styleable.SettingItemView_item_switch, false);
            show(findViewById(R.id.sb_switch), on);
            if (on) {
                show(findViewById(R.id.iv_right_image), false);
            }
        }
        if (a.hasValue(R.styleable.SettingItemView_item_divider)) {
            show(findViewById(R.id.v_divider), a.getBoolean(R.styleable.SettingItemView_item_divider, false));
        }
        a.recycle();
    }

    /**
     * Setting text also shows the view. Color is read as a ColorStateList so state-dependent
     * colors keep working. getDimension already converts to pixels, so COMPLEX_UNIT_PX stops a
     * 14sp size (42px at scale 3) from being scaled a second time.
     */
    public final void text(TypedArray a, TextView view, int text, int color, int size) {
        if (a.hasValue(text)) {
            view.setText(a.getString(text));
            show(view, true);
        }
        if (a.hasValue(color)) {
            view.setTextColor(a.getColorStateList(color));
        }
        if (a.hasValue(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, 0));
        }
    }

    /**
     * Setting an image also shows the view. A missing width or height falls back to the layout's
     * own value, so only the given dimensions change; the layout params are reapplied every time.
     */
    public final void image(TypedArray a, ImageView view, int image, int width, int height) {
        if (a.hasValue(image)) {
            view.setImageDrawable(a.getDrawable(image));
            show(view, true);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = a.getDimensionPixelSize(width, lp.width);
        lp.height = a.getDimensionPixelSize(height, lp.height);
        view.setLayoutParams(lp);
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take up no space in the row.
     */
    public static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
