package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ColoredCellsFormatter implements Observer {

    public final StatisticsFragment owner;

    public ColoredCellsFormatter(final StatisticsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        StatisticsFragment this$0 = owner;
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StatisticsBinding binding =
            this$0.bindings;
        if (binding != null) {
            TextView bValueLabel = binding.numberOfColoredCells;
            Object[] values = new Object[1];
            values[0] = value;
            // "%,d" groups digits in threes with the locale's separator: 7654321 becomes
            // "7,654,321" in English. A null value prints "null"; a missing binding leaves the
            // label unchanged.
            String format = String.format("%,d", Arrays.copyOf(values, 1));
            bValueLabel.setText(format);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
