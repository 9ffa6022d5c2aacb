/*
 * Puts each new value of an observed integer into the numberOfUsedNavigation label of the owning
 * StatisticsFragment, digit-grouped. Only the fragment is stored, and its bindings field is looked
 * up on every change. Each update therefore lands in whichever binding the fragment holds then.
 */
package app.ui.statistics;

import android.widget.TextView;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UsedNavigationFormatter implements Observer {

    public final StatisticsFragment owner;

    public UsedNavigationFormatter(final StatisticsFragment fragment) {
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
            TextView label = binding.numberOfUsedNavigation;
            Object[] objects = new Object[1];
            objects[0] = value;
            // "%,d" uses the default locale's grouping separator: 2500000 becomes "2,500,000" in
            // English. A null value prints "null"; missing bindings stop before any text is set.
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
