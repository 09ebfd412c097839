/*
 * Inflates code_number boxes (6 by default) into ll_code_content and gives each one a watcher and
 * a key listener that share the box's index. Text changes go to onBoxChanged, which spreads
 * multi-digit input forward, moves focus and rebuilds the code. The complete flag makes onSuccess
 * fire once each time the boxes go from having an empty one to all filled. The updating flag stops
 * the nested setText calls from re-entering onBoxChanged while digits are being spread.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of code_number one-digit boxes (layouts verifation_code / verifation_code_item). Typing
 * moves to the next box, delete on an empty box goes back, and OnInputListener.onSuccess gets the
 * code once each time the last empty box is filled.
 */
public class SmsCodeNumberLayout extends RelativeLayout {
    public interface OnInputListener {
        void onSuccess(String code);
    }

    /**
     * In display order; a box's position in this list equals the index its listeners captured.
     */
    public final List<SmsCodeEditText> boxes = new ArrayList<>();
    public OnInputListener listener;
    /**
     * True from the moment onSuccess fires until any box is found empty again.
     */
    public boolean complete;
    /**
     * Set only while onBoxChanged writes into boxes itself.
     */
    public boolean updating;

    public SmsCodeNumberLayout(Context context) {
        this(context, null);
    }

    public SmsCodeNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.verifation_code, this, true);
        LinearLayout content = findViewById(R.id.ll_code_content);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Verificationcode);
        // A value of 0 or less creates no boxes at all.
        int number = a.getInt(R.styleable.Verificationcode_code_number, 6);
        int textColor = a.getColor(R.styleable.Verificationcode_code_text_color, Color.BLACK);
        float textSize = a.getDimension(R.styleable.Verificationcode_code_text_size, 0);
        int lineDefault = a.getColor(R.styleable.Verificationcode_line_color_default, 0xFFDDDDDD);
        int lineFocus = a.getColor(R.styleable.Verificationcode_line_color_focus,
                ContextCompat.getColor(context, R.color.colorPrimary));
        a.recycle();
        for (int i = 0; i < number; i++) {
            View item = inflater.inflate(R.layout.verifation_code_item, content, false);
            SmsCodeEditText box = item.findViewById(R.id.tv_code);
            // The screens holding this layout have their own tv_code view.
            box.setId(View.NO_ID);
            box.setTextColor(textColor);
            // 0 means the attribute is absent, and the item layout's own text size is kept.
            if (textSize > 0) {
                box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            box.setLineColors(lineDefault, lineFocus);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // No length limit: a second digit (typed fast or pasted) moves on to the next boxes.
            box.setFilters(new InputFilter[0]);
            // An effectively final copy of i for the listeners, since i itself keeps changing.
            int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    SmsCodeEditText previous = boxes.get(index - 1);
                    // Clearing the previous box fires its watcher, whose pass through onBoxChanged
                    // sets complete back to false.
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            content.addView(item);
            boxes.add(box);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * A box holding more than one digit (typed into a full box, or pasted) spreads its digits over
     * the boxes from there on.
     */
    public final void onBoxChanged(int index) {
        if (updating) {
            return;
        }
        String text = boxes.get(index).getText().toString();
        // The box after the last digit placed: text 42 in box 1 gives next = 3.
        int next = index + text.length();
        if (text.length() > 1) {
            updating = true;
            // Digits past the last box are dropped. 123 pasted into box 4 of 6 fills boxes 4 and 5
            // only.
            for (int i = 0; i < text.length() && index + i < boxes.size(); i++) {
                // Each nested setText fires that box's watcher, which returns at once because
                // updating is set.
                boxes.get(index + i).setText(text.substring(i, i + 1));
            }
            updating = false;
        }
        // Clamped so a filled last box keeps focus: next = 6 with six boxes becomes box 5.
        SmsCodeEditText focus = boxes.get(Math.min(next, boxes.size() - 1));
        // Empty text comes from a deletion, and focus is left where the key listener put it.
        if (text.length() > 0) {
            focus.requestFocus();
            focus.setSelection(focus.length());
        }
        StringBuilder code = new StringBuilder();
        for (SmsCodeEditText box : boxes) {
            // Any empty box resets complete, so the next time every box is filled counts again.
            if (box.length() == 0) {
                complete = false;
                return;
            }
            code.append(box.getText());
        }
        // Once complete is set, later edits that keep every box full do not call onSuccess again.
        if (!complete) {
            complete = true;
            if (listener != null) {
                listener.onSuccess(code.toString());
            }
        }
    }
}
