package app.ui.statistics;

import app.databinding.StatisticsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatterBuilder;

public final class DurationFormatter implements Observer {

    public final StatisticsFragment owner;

    public DurationFormatter(final StatisticsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Long value = (Long) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(value, "it");
        long it = value;
        // A new builder is made on every update. Its four append pairs run in a fixed order, with
        // the suffixes d, h, m and s.
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        builder.appendDays();
        builder.appendSuffix("d");
        builder.appendHours();
        builder.appendSuffix("h");
        builder.appendMinutes();
        builder.appendSuffix("m");
        builder.appendSeconds();
        builder.appendSuffix("s");
        // The built formatter is applied to the raw long value, and only then is the text placed
        // in playingTime. A missing binding stops the update after formatting.
        String formatted = builder.toFormatter().print(new Period(it));
        StatisticsBinding binding =
            owner.bindings;
        if (binding != null) binding.playingTime.setText(formatted);
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
    }
}
