package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OpenedGiftsFormatter implements Observer {

    public final StatisticsFragment owner;

    public OpenedGiftsFormatter(final StatisticsFragment fragment) {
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
            TextView uValueLabel = binding.numberOfOpenedGifts;
            Object[] values = new Object[1];
            values[0] = value;
            // Digits are grouped by the default locale, so 45000 reads "45,000" in English. A null
            // value prints "null". Without bindings the method never returns normally and the
            // label is untouched.
            String format = String.format("%,d", Arrays.copyOf(values, 1));
            uValueLabel.setText(format);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
