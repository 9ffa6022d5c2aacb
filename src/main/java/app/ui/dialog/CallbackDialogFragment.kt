/*
 * Dialog base that reports its outcome to the hosting context through DialogCallback, tagged with
 * a request code read from the arguments. An ordinary dismissal reports cancellation.
 * dismissDialog clears the callback first and reports its own result.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

open class CallbackDialogFragment : DialogFragment() {

  var callback: DialogCallback? = null
  var requestCode: Int = DialogCallback.DEFAULT_CODE

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Turns a host that lacks DialogCallback into an attach failure with a clearer message.
    callback = try {
      context as DialogCallback
    } catch (e: ClassCastException) {
      throw ClassCastException("$context must implement Callback")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws when no arguments were set, and a missing request_code key reads as
    // 0.
    requestCode = requireArguments().getInt("request_code")
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    callback?.onDialogResult(requestCode, Activity.RESULT_CANCELED, null)
  }

  /**
   * Dismisses the dialog. The host hears nothing when sendCallback is false; otherwise it hears
   * RESULT_CANCELED when dialogCancelled, else RESULT_OK, once, instead of the dismissal's report.
   */
  fun dismissDialog(sendCallback: Boolean, dialogCancelled: Boolean) {
    val host = callback
    // Cleared before dismiss() so that onDismiss finds no callback to call.
    callback = null
    dismiss()
    if (sendCallback) {
      host?.onDialogResult(
        requestCode,
        if (dialogCancelled) Activity.RESULT_CANCELED else Activity.RESULT_OK,
        null
      )
    }
  }
}
