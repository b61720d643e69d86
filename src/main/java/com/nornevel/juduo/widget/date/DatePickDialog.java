package com.nornevel.juduo.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date-time picker with wheels for year, month, day, hour and minute. "确定" reports the
 * choice as ("yyyy-MM-dd", "HH:mm"). changeMode picks the wheels shown: 10 all five (default),
 * 11 year-month-day, 12 month-day-hour-minute, 13 year-month.
 */
public class DatePickDialog extends Dialog {

    public interface OnDatePickListener {
        void onDatePick(String date, String time);
    }

    public static final int MODE_YMDHM = 10;
    public static final int MODE_YMD = 11;
    public static final int MODE_MDHM = 12;
    public static final int MODE_YM = 13;

    private final NumberPicker mYear, mMonth, mDay, mHour, mMinute;
    private OnDatePickListener mListener;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (14 * density);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"), pad);
        TextView confirm = button(context, "确定", Color.parseColor("#FF7A00"), pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        mYear = picker(context, wheels, 1970, 2100);
        mMonth = picker(context, wheels, 1, 12);
        mDay = picker(context, wheels, 1, 31);
        mHour = picker(context, wheels, 0, 23);
        mMinute = picker(context, wheels, 0, 59);
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mYear.setOnValueChangedListener(fixDays);
        mMonth.setOnValueChangedListener(fixDays);
        root.addView(wheels);
        setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDatePick(mYear.getValue() + "-" + two(mMonth.getValue()) + "-" + two(mDay.getValue()),
                            two(mHour.getValue()) + ":" + two(mMinute.getValue()));
                } else {
                    dismiss();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setSelectedDate(new Date());
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static NumberPicker picker(Context context, LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay.getValue() > max) {
            mDay.setValue(max);
        }
        mDay.setMaxValue(max);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        mListener = listener;
    }

    public void changeMode(int mode) {
        mYear.setVisibility(mode == MODE_MDHM ? View.GONE : View.VISIBLE);
        mDay.setVisibility(mode == MODE_YM ? View.GONE : View.VISIBLE);
        boolean time = mode == MODE_YMDHM || mode == MODE_MDHM;
        mHour.setVisibility(time ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    public void setSelectedDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        mYear.setValue(c.get(Calendar.YEAR));
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        updateDays();
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
    }
}
