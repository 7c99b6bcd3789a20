// Stand-in for com.haibin:calendarview 3.x CalendarView: a month grid (Sunday first) within a range, paged by scrollToPre/scrollToNext, reporting the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFC1393C;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private Calendar selected;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs only to LinearLayout and reads none of the calendar's own XML
     * attributes, so colors, week start or range set in a layout have no effect here, unlike the
     * library's CalendarView, which reads its styleable attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        // The week always starts on Sunday with fixed labels in this stub, unlike the library,
        // which can also start the week on Monday or Saturday.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(context, name, Color.GRAY), new LayoutParams(0, height, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView tv = cell(context, "", Color.BLACK);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClick(index);
                    }
                });
                cells[index] = tv;
                line.addView(tv, new LayoutParams(0, height, 1));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        refresh();
    }

    private static TextView cell(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        return tv;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Days outside the range can't be selected; an invalid range is ignored. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        Calendar from = new Calendar(minYear, minMonth, minDay);
        Calendar to = new Calendar(maxYear, maxMonth, maxDay);
        if (minYear <= 0 || maxYear <= 0 || minMonth < 1 || maxMonth < 1 || from.key() > to.key()) {
            return;
        }
        min = from;
        max = to;
        refresh();
    }

    /** Shows the day's month and selects the day, when it is in range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        if (!inRange(calendar)) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        select(calendar, false);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** Moves to a month that touches the range and selects today there, or its first day in range. */
    private void showMonth(int year, int month) {
        int ym = year * 100 + month;
        if (ym < min.key() / 100 || ym > max.key() / 100) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        Calendar day = year == today.getYear() && month == today.getMonth() ? today : new Calendar(year, month, 1);
        if (day.key() < min.key()) {
            day = min;
        } else if (day.key() > max.key()) {
            day = max;
        }
        select(day, false);
    }

    private boolean inRange(Calendar calendar) {
        return calendar.key() >= min.key() && calendar.key() <= max.key();
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        refresh();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private int firstOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void onCellClick(int index) {
        int day = index - firstOffset() + 1;
        if (day < 1 || day > daysInMonth()) {
            return;
        }
        Calendar calendar = new Calendar(shownYear, shownMonth, day);
        if (!inRange(calendar)) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true);
    }

    private void refresh() {
        int offset = firstOffset();
        int days = daysInMonth();
        for (int i = 0; i < cells.length; i++) {
            TextView tv = cells[i];
            int day = i - offset + 1;
            tv.setBackground(null);
            if (day < 1 || day > days) {
                tv.setText("");
                continue;
            }
            Calendar calendar = new Calendar(shownYear, shownMonth, day);
            tv.setText(String.valueOf(day));
            if (calendar.key() == selected.key()) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                tv.setBackground(circle);
                tv.setTextColor(Color.WHITE);
            } else if (!inRange(calendar)) {
                tv.setTextColor(Color.LTGRAY);
            } else {
                tv.setTextColor(calendar.key() == today.key() ? SELECTED_COLOR : Color.BLACK);
            }
        }
    }
}
