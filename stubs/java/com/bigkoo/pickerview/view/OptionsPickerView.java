// Stand-in for Android-PickerView's OptionsPickerView: up to three independent option wheels and their confirmed indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.midevan.nbgys.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        this.builder = builder;
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = (WheelView) findViewById(ids[i]);
            if (wheels[i] != null) builder.style(wheels[i], null);
        }
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) continue;
            List<?> list = lists[i];
            wheels[i].setVisibility(list == null ? View.GONE : View.VISIBLE);
            wheels[i].setAdapter(new WheelAdapter<Object>() {
                public int getItemsCount() { return list == null ? 0 : list.size(); }
                public Object getItem(int index) { return list.get(index); }
                public int indexOf(Object o) { return list == null ? -1 : list.indexOf(o); }
            });
            wheels[i].setCurrentItem(0);
        }
    }

    public void returnData() {
        int[] at = new int[3];
        for (int i = 0; i < 3; i++) at[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        // The view argument is always null in this stub, unlike Android-PickerView, which passes
        // the view whose click confirmed the choice.
        builder.selectListener.onOptionsSelect(at[0], at[1], at[2], null);
    }
}
