package app.ui.dialog

import android.os.Bundle

/**
 * Hosts implement this to receive a dialog's request code, result code and optional data.
 */
interface DialogCallback {
  fun onDialogResult(requestCode: Int, resultCode: Int, data: Bundle?)

  companion object {
    const val DEFAULT_CODE = 0
  }
}
