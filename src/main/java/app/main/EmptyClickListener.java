/*
 * A single shared dialog click listener whose onClick ignores both the dialog and the button
 * pressed.
 */
package app.main;

import android.content.DialogInterface;

public final class EmptyClickListener
    implements DialogInterface.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
