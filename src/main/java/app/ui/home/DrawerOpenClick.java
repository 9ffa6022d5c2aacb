package app.ui.home;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.FragmentHomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerOpenClick implements View.OnClickListener {
    public final HomeFragment owner;

    public DrawerOpenClick(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentHomeBinding binding = owner.binding;
        // binding must be non-null when the button is clicked, or checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        DrawerLayout drawerLayout = binding.drawerLayout;
        // Open the start-side drawer with animation
        // If the layout has no drawer at the start edge, this throws IllegalArgumentException
        // naming the gravity instead of silently doing nothing.
        drawerLayout.openDrawer(GravityCompat.START, true);
    }
}
