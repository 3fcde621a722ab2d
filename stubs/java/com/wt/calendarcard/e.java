/*
 * Stand-in for the calendar card widget (com.wt.calendarcard), which no registry serves: a small
 * working replacement with only the members the app calls.
 */
package com.wt.calendarcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Three month cards, the current month first, each a grid of its days under the weekday names.
 * The given days ("yyyy-MM-dd") are marked. Tapping a day picks it and sends the handler message
 * 3 with the day under "day_selected"; tapping the picked day again drops it and sends message 4.
 */
public class e extends PagerAdapter {

    private static final int MONTH_COUNT = 3;
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MARKED_COLOR = Color.rgb(0xF5, 0x5A, 0x3C);
    private static final int SELECTED_BACKGROUND = Color.rgb(0xFF, 0xE4, 0xD6);

    private final Context context;
    private final Set<String> markedDays;
    private final Calendar firstMonth;
    private Handler handler;
    private String selectedDay;
    private TextView selectedCell;

    public e(Context context, String[] markedDays) {
        this.context = context;
        this.markedDays = new HashSet<>(Arrays.asList(markedDays));
        firstMonth = Calendar.getInstance();
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    /** The handler that hears of picked days. */
    public void a(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return MONTH_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        View card = createCard(month);
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View createCard(Calendar month) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = addRow(card);
        for (String weekday : WEEKDAYS) {
            addCell(row, weekday);
        }
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH) + 1;
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                row = addRow(card);
            }
            if (cell < blanks) {
                addCell(row, "");
                continue;
            }
            int dayOfMonth = cell - blanks + 1;
            String day = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear, dayOfMonth);
            TextView dayCell = addCell(row, String.valueOf(dayOfMonth));
            dayCell.setTag(day);
            if (markedDays.contains(day)) {
                dayCell.setTextColor(MARKED_COLOR);
                dayCell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (day.equals(selectedDay)) {
                setPicked(dayCell);
            }
            dayCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick((TextView) v);
                }
            });
        }
        // Fills the last week so every cell keeps a seventh of the width.
        while (row.getChildCount() < 7) {
            addCell(row, "");
        }
        return card;
    }

    private LinearLayout addRow(LinearLayout card) {
        LinearLayout row = new LinearLayout(context);
        card.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    private void setPicked(TextView dayCell) {
        if (selectedCell != null) {
            selectedCell.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedCell = dayCell;
        selectedDay = (String) dayCell.getTag();
        dayCell.setBackgroundColor(SELECTED_BACKGROUND);
    }

    private void onDayClick(TextView dayCell) {
        Message message;
        if (dayCell == selectedCell) {
            dayCell.setBackgroundColor(Color.TRANSPARENT);
            selectedCell = null;
            selectedDay = null;
            message = Message.obtain(null, 4);
        } else {
            setPicked(dayCell);
            message = Message.obtain(null, 3);
            Bundle data = new Bundle();
            data.putString("day_selected", selectedDay);
            message.setData(data);
        }
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
}
