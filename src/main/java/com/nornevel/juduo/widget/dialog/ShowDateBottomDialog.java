/*
 * Shows a CalendarView preset to the current day and reports each date the user taps, as a
 * zero-padded "yyyy-MM-dd" string, to the listener set through setListener. The listener is read
 * at tap time, so it may be set before or after the dialog is shown. The close view dismisses the
 * dialog, and picking a date does not close it.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.CalendarView;

public class ShowDateBottomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private CalendarView mCalendarView;
    private String strMonth;
    private String strDay;
    /**
     * Holds the current date text and is used only to preset the calendar.
     */
    private String date;
    public ShowDateBottomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String date);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_date_dialog);
        mCalendarView = findViewById(R.id.calendarview);
        findViewById(R.id.close).setOnClickListener(this);
        //当前时间
        date = StringUtil.getDataTime("yyyy-MM-dd");
        mCalendarView.setDate(date);
        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // With no listener set, no string is built and the tap is ignored.
                if (listener != null) {
                    // Pads month and day to two digits, so month 3 and day 7 become "03" and "07",
                    // giving year + "-03-07".
                    if (month < 10) {
                        strMonth = "0" + month;
                    } else {
                        strMonth = month + "";
                    }
                    if (day < 10) {
                        strDay = "0" + day;
                    } else {
                        strDay = day + "";
                    }
                    // The dialog stays open after reporting, so the caller must dismiss it if
                    // needed.
                    listener.onItemClick(year + "-" + strMonth + "-" + strDay);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
