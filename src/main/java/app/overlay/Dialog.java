/*
 * Callback is an empty marker; ActionCallback adds execute, which takes and returns nothing.
 */
package app.overlay;

/**
 * An overlay dialog; a Callback is what it reports to, an ActionCallback one that runs an action.
 */
public interface Dialog {

    interface Callback {
    }

    interface ActionCallback extends Callback {
        void execute();
    }
}
