/*
 * Builds a month calendar entirely in code: a header row with two arrow cells around a title, then
 * a grid that render() rebuilds for the shown year and month. Two sets of state are kept:
 * mYear/mMonth is the month on screen, and mSelYear/mSelMonth/mSelDay is the selected date. The
 * arrows move only the shown month, while a tap on a day or setDate updates both. render() clears
 * and recreates every row on each change, so cells keep no state between renders. Months are 1-12
 * here and are converted to Calendar's 0-11 only when computing the layout.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Month calendar: a header with the previous / next month arrows and a 7-column grid of days.
 * Tapping a day selects it and reports year, month (1-12) and day.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * Column headers starting with Sunday, matching the 0-based weekday that render() gets from
     * DAY_OF_WEEK minus 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OnDateSelectedListener mListener;
    /**
     * The month fields hold 1-12.
     */
    private int mYear, mMonth, mSelYear, mSelMonth, mSelDay;
    private TextView mTitle;
    private LinearLayout mGrid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar c = Calendar.getInstance();
        mYear = mSelYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 stores January as 1.
        mMonth = mSelMonth = c.get(Calendar.MONTH) + 1;
        mSelDay = c.get(Calendar.DAY_OF_MONTH);
        buildHeader();
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Selects and shows a date given as "yyyy-MM-dd"; other text is ignored.
     */
    public void setDate(String date) {
        if (date == null) {
            return;
        }
        String[] parts = date.trim().split("-");
        if (parts.length < 3) {
            return;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            // Only the first two characters of the day part are read, so in "2019-05-07 10:00" the
            // third part "07 10:00" gives day 7.
            int day = Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2]);
            // These fields are assigned only after all three numbers parse, so text that fails to
            // parse leaves the previous state untouched.
            mSelYear = mYear = year;
            mSelMonth = mMonth = month;
            mSelDay = day;
        } catch (NumberFormatException e) {
            return;
        }
        render();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private void buildHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        TextView prev = cell("<");
        TextView next = cell(">");
        mTitle = cell("");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void changeMonth(int delta) {
        // Wraps across year boundaries: month 1 with delta -1 becomes month 12 of the previous
        // year. The selection is not changed, so the selected day is highlighted only while its
        // month is on screen.
        mMonth += delta;
        if (mMonth < 1) {
            mMonth = 12;
            mYear--;
        } else if (mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        render();
    }

    private void render() {
        // The title is the year, 年, the month and 月, for example 2019年5月.
        mTitle.setText(mYear + "年" + mMonth + "月");
        mGrid.removeAllViews();
        LinearLayout week = new LinearLayout(getContext());
        for (String w : WEEK) {
            TextView tv = cell(w);
            tv.setTextColor(Color.GRAY);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mGrid.addView(week);
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 set on the next
        // line count.
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        // Gives 0 for Sunday through 6 for Saturday, which is also the number of blank cells
        // before day 1. A month that starts on Wednesday gets 3 blanks, so with 31 days the loop
        // runs 34 times over 5 rows.
        int firstWeekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < firstWeekday + days; i++) {
            // A new row starts every 7 cells; the first pass always creates one, so row is never
            // null when a cell is added.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row);
            }
            // Leading blank cells get a day of 0 or less, an empty label and no click handler.
            final int day = i - firstWeekday + 1;
            TextView tv = cell(day > 0 ? String.valueOf(day) : "");
            if (day > 0) {
                boolean selected = mYear == mSelYear && mMonth == mSelMonth && day == mSelDay;
                tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
                if (selected) {
                    tv.setBackgroundColor(Color.parseColor("#FF7A00"));
                }
                // Each listener keeps its own final day number. The click rebuilds the grid before
                // notifying, so the highlight has already moved when the listener runs.
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelYear = mYear;
                        mSelMonth = mMonth;
                        mSelDay = day;
                        render();
                        if (mListener != null) {
                            mListener.onDateSelected(mSelYear, mSelMonth, mSelDay);
                        }
                    }
                });
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row with empty cells so that its weights split the width into seven, like
        // the full rows. In the 34-cell example the last row holds 6 cells and gets one filler.
        if (row != null) {
            while (row.getChildCount() < 7) {
                row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }
}
