package app.main;

import android.content.DialogInterface;

import com.example.app.ui.screens.MainActivity;

/**
 * Holds no state, so the single INSTANCE is shared by every dialog that uses it.
 */
public final class EmptyClickListener
    implements DialogInterface.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int size = MainActivity.REQUEST_CODE_NONE;
    }
}
