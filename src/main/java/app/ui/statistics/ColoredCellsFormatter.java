/*
 * Puts each new value of an observed integer into the numberOfColoredCells label of the owning
 * StatisticsFragment, digit-grouped. The fragment is stored once, but its bindings field is read
 * on every change. The text therefore goes to whichever binding the fragment holds at that moment.
 */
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
        // Unchecked cast: a value that is not an Integer throws ClassCastException, while null
        // passes through.
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StatisticsBinding binding =
            owner.bindings;
        if (binding != null) {
            TextView label = binding.numberOfColoredCells;
            Object[] values = new Object[1];
            values[0] = value;
            // "%,d" groups digits in threes with the locale's separator: 7654321 becomes
            // "7,654,321" in English. A null value prints "null"; a missing binding leaves the
            // label unchanged.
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
