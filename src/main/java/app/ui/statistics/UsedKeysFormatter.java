/*
 * Puts each new value of an observed integer into the numberOfUsedKeys label of the owning
 * StatisticsFragment, digit-grouped. The constructor keeps only the fragment, and its bindings
 * field is read afresh on every change. Text therefore goes to the binding the fragment holds at
 * that moment.
 */
package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UsedKeysFormatter implements Observer {

    public final StatisticsFragment owner;

    public UsedKeysFormatter(final StatisticsFragment fragment) {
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
            TextView label = binding.numberOfUsedKeys;
            Object[] objects = new Object[1];
            objects[0] = value;
            // "%,d" groups digits in threes with the default locale's separator: 1000000 becomes
            // "1,000,000" in English. A null value prints "null"; a missing binding leaves the
            // label unchanged.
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
