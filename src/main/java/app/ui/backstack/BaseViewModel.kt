/*
 * Open AndroidViewModel base that passes the Application through and adds nothing.
 */
package app.ui.backstack

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
