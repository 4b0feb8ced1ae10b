// Stand-in for Android-PickerView's TimePickerView: year-to-second wheels holding a date kept inside the builder's range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.midevan.nbgys.R;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start, end;
    private Calendar cal;
    private int last = 5;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        start = builder.rangeStart != null ? builder.rangeStart : bound(1900, 0, 1, 0, 0, 0);
        end = builder.rangeEnd != null ? builder.rangeEnd : bound(2100, 11, 31, 23, 59, 59);
        while (last > 0 && !builder.type[last]) last--;
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        // Only the year wheel follows the range here; the other wheels always offer their full
        // spans, and setDate snaps an out-of-range pick back, unlike Android-PickerView, which
        // narrows the month, day and finer wheels at the range edges.
        int[][] spans = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i] = (WheelView) findViewById(ids[i]);
            if (w == null) continue;
            builder.style(w, builder.labels[i]);
            w.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            w.setAdapter(numbers(spans[i][0], spans[i][1]));
            w.setOnItemSelectedListener(index -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
                c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                setDate(c);
                if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(cal.getTime());
            });
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        cal = clamp(date);
        cal.set(Calendar.MILLISECOND, 0);
        if (wheels[2] != null) wheels[2].setAdapter(numbers(1, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int v = cal.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setCurrentItem(wheels[i].getAdapter().indexOf(v));
        }
    }

    public void returnData() {
        // The view argument is always null in this stub, unlike Android-PickerView, which passes
        // the clicked view.
        builder.selectListener.onTimeSelect(cal.getTime(), null);
    }

    private int value(int i) {
        return wheels[i] == null ? cal.get(FIELDS[i]) + (i == 1 ? 1 : 0)
                : (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
    }

    /** Moves the date into the range, compared down to the finest wheel shown; finer fields are kept. */
    private Calendar clamp(Calendar date) {
        for (Calendar limit : new Calendar[]{start, end}) {
            int cmp = trunc(date).compareTo(trunc(limit));
            if (limit == start ? cmp < 0 : cmp > 0) {
                Calendar c = (Calendar) limit.clone();
                for (int i = last + 1; i < 6; i++) c.set(FIELDS[i], Math.min(date.get(FIELDS[i]), c.getActualMaximum(FIELDS[i])));
                date = c;
            }
        }
        return (Calendar) date.clone();
    }

    private Calendar trunc(Calendar c) {
        Calendar t = (Calendar) c.clone();
        for (int i = last + 1; i < 6; i++) t.set(FIELDS[i], t.getActualMinimum(FIELDS[i]));
        t.set(Calendar.MILLISECOND, 0);
        return t;
    }

    private static Calendar bound(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private static WheelAdapter<Integer> numbers(int from, int to) {
        return new WheelAdapter<Integer>() {
            public int getItemsCount() { return to - from + 1; }
            public Integer getItem(int index) { return from + index; }
            public int indexOf(Integer o) { return o - from; }
        };
    }
}
