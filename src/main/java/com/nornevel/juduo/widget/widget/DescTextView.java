package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a description (an activity's introduction): setDesc shows the given text.
 */
public class DescTextView extends AppCompatTextView {

    public DescTextView(Context context) {
        super(context);
    }

    public DescTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDesc(CharSequence desc, BufferType type) {
        setText(desc, type);
    }
}
