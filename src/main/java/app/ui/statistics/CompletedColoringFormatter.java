/*
 * Puts each new value of an observed integer into the numberOfCompletedColoring label of the
 * owning StatisticsFragment, digit-grouped. Only the fragment is stored. Its bindings field is
 * looked up on every change, so each update writes to whatever binding the fragment holds then.
 */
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
        // Unchecked cast: anything other than an Integer throws ClassCastException, while null
        // passes through.
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StatisticsBinding binding =
            owner.bindings;
        if (binding != null) {
            TextView label = binding.numberOfCompletedColoring;
            Object[] objects = new Object[1];
            objects[0] = value;
            // Grouping follows the default locale: 98765 shows as "98,765" in English and with
            // another separator elsewhere. A null value is printed as "null" rather than throwing.
            String format = String.format("%,d", Arrays.copyOf(objects, 1));
            label.setText(format);
            return;
        }
        // Throws UninitializedPropertyAccessException naming bindings, so the throw below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindings");
        throw null;
    }
}
