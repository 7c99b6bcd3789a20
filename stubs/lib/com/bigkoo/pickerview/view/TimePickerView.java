// Stand-in for Android-PickerView 4.x TimePickerView: year/month/day/hour/minute/second wheels (as setType chose) kept inside the range; reports the picked date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dayOf(1900, 0, 1, false);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dayOf(2100, 11, 31, true);
        wheels = createWheels(6);
        OnItemSelectedListener changed = index -> setWheels(readWheels());
        for (int i = 0; i < 6; i++) {
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(changed);
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR))));
        // The month, day, hour, minute and second wheels always list their full span, and
        // setWheels moves an out-of-range pick back into range. The library instead trims these
        // wheels at the ends of the range.
        wheels[1].setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        wheels[3].setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        wheels[4].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wheels[5].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        setWheels(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
    }

    private static Calendar dayOf(int year, int month, int day, boolean endOfDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        if (endOfDay) {
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
        }
        return c;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** The date on the wheels; hidden wheels keep the values set last. */
    private Calendar readWheels() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], wheels[i].getCurrentItem());
        }
        return c;
    }

    /** Puts the date, moved into the range, on the wheels. */
    private void setWheels(Calendar c) {
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        wheels[2].setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) {
            wheels[i].setCurrentItem(c.get(FIELDS[i]));
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view passed is the whole panel, not the clicked submit button that the library
            // passes.
            mPickerOptions.timeSelectListener.onTimeSelect(readWheels().getTime(), rootView);
        }
    }
}
