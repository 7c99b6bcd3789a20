// Stand-in for Android-PickerView 4.x OptionsPickerView: one or two linked wheels of options; reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        WheelView[] wheels = createWheels(2);
        wheel1 = wheels[0];
        wheel2 = wheels[1];
        wheel2.setVisibility(View.GONE);
        // the second level follows the first
        wheel1.setOnItemSelectedListener(index -> {
            if (items2 != null) {
                wheel2.setAdapter(new ArrayWheelAdapter<>(secondLevel(index)));
                wheel2.setCurrentItem(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items2 = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(mPickerOptions.option1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(secondLevel(wheel1.getCurrentItem())));
            wheel2.setCurrentItem(mPickerOptions.option2);
        }
    }

    private List<T> secondLevel(int index) {
        return index >= 0 && index < items2.size() ? items2.get(index) : null;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view passed is the whole panel, not the clicked submit button as in the library.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 == null ? 0 : wheel2.getCurrentItem(), 0, rootView);
        }
    }
}
