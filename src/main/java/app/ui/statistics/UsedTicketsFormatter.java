/*
 * Puts each new value of an observed integer into the numberOfUsedTickets label of the owning
 * StatisticsFragment, digit-grouped. The fragment is stored once, and its bindings field is read
 * on every change. Text therefore goes to whichever binding the fragment holds at that moment.
 */
package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UsedTicketsFormatter implements Observer {

    public final StatisticsFragment owner;

    public UsedTicketsFormatter(final StatisticsFragment fragment) {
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
            TextView label = binding.numberOfUsedTickets;
            Object[] objects = new Object[1];
            objects[0] = value;
            // "%,d" inserts the default locale's grouping separator, so 1234567 becomes
            // "1,234,567" in English. A null value prints "null"; missing bindings stop before any
            // text is set.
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
