/*
 * Puts each new value of an observed integer into the numberOfOpenedGifts label of the owning
 * StatisticsFragment, digit-grouped. Only the fragment is stored, and its bindings field is looked
 * up on every change. Text therefore goes to whichever binding the fragment holds when the value
 * arrives.
 */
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
        // Unchecked cast: a value that is not an Integer throws ClassCastException, while null
        // passes through.
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StatisticsBinding binding =
            owner.bindings;
        if (binding != null) {
            TextView label = binding.numberOfOpenedGifts;
            Object[] values = new Object[1];
            values[0] = value;
            // Digits are grouped by the default locale, so 45000 reads "45,000" in English. A null
            // value prints "null". Without bindings the method never returns normally and the
            // label is untouched.
            String format = String.format("%,d", Arrays.copyOf(values, 1));
            label.setText(format);
            return;
        }
        // Throws UninitializedPropertyAccessException naming bindings, so the throw below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
