/*
 * Marker type whose nested listener is told which index was selected in which Container.
 */
package app.overlay;

/**
 * An overlay container of selectable items; SelectionListener hears the selected index.
 */
public interface Container {

    interface OnItemSelectedListener {
        void onItemSelected(Container parent, int index);
    }
}
