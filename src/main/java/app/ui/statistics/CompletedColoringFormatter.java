package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedColoringFormatter implements Observer {

    public final StatisticsFragment owner;

    public CompletedColoringFormatter(final StatisticsFragment fragment) {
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
            TextView tValueLabel = binding.numberOfCompletedColoring;
            Object[] objects = new Object[1];
            objects[0] = value;
            // Grouping follows the default locale: 98765 shows as "98,765" in English and with
            // another separator elsewhere. A null value is printed as "null" rather than throwing.
            String format = String.format("%,d", Arrays.copyOf(objects, 1));
            tValueLabel.setText(format);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
