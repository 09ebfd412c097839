// Stand-in for RongCloud's io.rong.imkit.widget.TitleBar: back button, title (or typing hint) and a right icon.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnRightIconClickListener {
        void onRightIconClick(View view);
    }

    private final TextView back, title, typing;
    private final ImageView right;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(h);
        back = new TextView(context);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setPadding(h / 3, 0, h / 3, 0);
        title = text(context);
        typing = text(context);
        typing.setVisibility(GONE);
        right = new ImageView(context);
        right.setImageResource(android.R.drawable.ic_menu_more);
        addView(back);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(typing, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right, new LayoutParams(h, h));
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        t.setTextColor(Color.BLACK);
        t.setSingleLine();
        return t;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
        typing.setTextColor(color);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        back.setOnClickListener(v -> listener.onBackClick());
    }

    public void setOnRightIconClickListener(OnRightIconClickListener listener) {
        right.setOnClickListener(listener::onRightIconClick);
    }

    public View getRightView() {
        return right;
    }

    public void setRightVisible(boolean visible) {
        right.setVisibility(visible ? VISIBLE : GONE);
    }

    public View getMiddleView() {
        return title;
    }

    public View getTypingView() {
        return typing;
    }

    public void setTyping(int textRes) {
        typing.setText(textRes);
    }
}
