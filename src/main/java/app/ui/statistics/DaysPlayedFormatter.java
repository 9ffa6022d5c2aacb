/*
 * Puts each new value of an observed integer into the daysPlayed label of the owning
 * StatisticsFragment, digit-grouped. The constructor keeps only the fragment, and its bindings
 * field is read afresh on every change. Each update therefore lands in the binding the fragment
 * holds at that moment.
 */
package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DaysPlayedFormatter implements Observer {

    public final StatisticsFragment owner;

    public DaysPlayedFormatter(final StatisticsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unchecked cast: a value that is not an Integer throws ClassCastException, while null
        // passes through.
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StatisticsBinding binding =
            owner.bindings;
        if (binding != null) {
            TextView label = binding.daysPlayed;
            Object[] objects = new Object[1];
            objects[0] = value;
            // Grouping follows the default locale, so 12345 reads "12,345" in English. A null
            // value is printed as "null". Without bindings the method never returns normally and
            // the label stays unchanged.
            String format = String.format("%,d", Arrays.copyOf(objects, 1));
            label.setText(format);
            return;
        }
        // The exception thrown here is UninitializedPropertyAccessException naming bindings, so
        // the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
