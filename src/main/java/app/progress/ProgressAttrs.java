/*
 * Exposes ATTRS, one static final array of six fixed int constants.
 */
package app.progress;

public final class ProgressAttrs {

    public static final int[] ATTRS = {
            2130969103,
            2130969107,
            2130969275,
            2130969279,
            2130969285,
            2130969289

    };
}
