package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import g.q.b.l_2

open class CallbackDialogFragment : l_2() {

  var callback: DialogCallback? = null
  var requestCode: Int = DialogCallback.DEFAULT_CODE

  override fun T0(context: Context) {
    super.T0(context)
    // The attaching context must implement DialogCallback, or attaching fails with a
    // ClassCastException naming that context.
    callback = try {
      context as DialogCallback
    } catch (e: ClassCastException) {
      throw ClassCastException("$context must implement Callback")
    }
  }

  override fun W0(savedInstanceState: Bundle?) {
    super.W0(savedInstanceState)
    requestCode = y1().getInt("request_code")
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Every dismissal reports RESULT_CANCELED with no data under the current request code.
    callback?.onDialogResult(requestCode, Activity.RESULT_CANCELED, null)
  }
}
