/*
 * Runs a dialog action when a listed index in a container is selected.
 */
package app.nav.listeners;

import java.util.ArrayList;
import java.util.List;

import app.overlay.Container;
import app.overlay.Dialog;
import app.overlay.Dialog.ActionCallback;

public class SelectionListener implements Container.OnItemSelectedListener {
    public Dialog.Callback callback;
    public final ListenerOwner host;
    public final List<Integer> ids = new ArrayList<>();

    public SelectionListener(ListenerOwner host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(Container parent, int index) {
        // Only indices added to ids act; the callback must be an ActionCallback, or the cast
        // throws.
        if(ids.contains(index)) {
            if(callback != null) ((ActionCallback)callback).execute();
        }

    }

}
