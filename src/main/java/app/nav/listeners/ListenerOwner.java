/*
 * Holds a Container for listeners that need to reach it.
 */
package app.nav.listeners;

import app.overlay.Container;

public class ListenerOwner {
    public Container container;
    public ListenerOwner(Container container) {
        this.container = container;
    }

}
