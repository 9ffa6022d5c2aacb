/*
 * Passes drawer item selections to the holder and returns its answer, which tells NavigationView
 * whether to show the item as selected.
 */
package app.ui.navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavigationHolder host;

    public NavigationItemListener(NavigationHolder host) {
        this.host = host;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return host.onNavigationItemSelected(item);
    }
}
