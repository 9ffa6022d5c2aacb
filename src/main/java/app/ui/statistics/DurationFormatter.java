package app.ui.statistics;

import app.databinding.StatisticsBinding;

import g.t.h0;

import k.o.b.j_2;

import r.b.a.u.n_2;

public final class DurationFormatter implements h0 {

    public final StatisticsFragment owner;

    public DurationFormatter(final StatisticsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void d(Object o) {
        StatisticsFragment this$0 = owner;
        Long value = (Long) o;
        StatisticsFragment.Companion c =
            StatisticsFragment.Companion;
        j_2.e(this$0, "this$0");
        j_2.d(value, "it");
        long it = value;
        // A new builder is made on every update. Its four b()/c() pairs run in a fixed order, with
        // the suffixes d, h, m and s.
        n_2 builder = new n_2();
        builder.b(3);
        builder.c("d");
        builder.b(4);
        builder.c("h");
        builder.b(5);
        builder.c("m");
        builder.b(6);
        builder.c("s");
        // The built formatter is applied to the raw long value, and only then is the text placed
        // in durationLabel. A missing binding stops the update after formatting.
        String containing = builder.f().a(new r.b.a.l_2(it));
        StatisticsBinding binding =
            this$0.bindings;
        if (binding != null) binding.durationLabel.setText((CharSequence) containing);
        else {
            j_2.h("bindings");
            throw null;
        }
    }
}
