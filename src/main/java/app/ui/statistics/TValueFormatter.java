package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import g.t.h0;

import java.util.Arrays;

import k.o.b.j_2;

public final class TValueFormatter implements h0 {

    public final StatisticsFragment owner;

    public TValueFormatter(final StatisticsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void d(Object o) {
        StatisticsFragment this$0 = owner;
        Integer value = (Integer) o;
        StatisticsFragment.Companion c =
            StatisticsFragment.Companion;
        j_2.e(this$0, "this$0");
        StatisticsBinding binding =
            this$0.bindings;
        if (binding != null) {
            TextView tValueLabel = binding.tValueLabel;
            Object[] objects = new Object[1];
            objects[0] = value;
            // Grouping follows the default locale: 98765 shows as "98,765" in English and with
            // another separator elsewhere. A null value is printed as "null" rather than throwing.
            String format = String.format("%,d", Arrays.copyOf(objects, 1));
            tValueLabel.setText(format);
            return;
        }
        j_2.h("bindings");
        throw null;
    }
}
