/*
 * Shows the settings screen as a dialog: a toolbar whose navigation action closes it, above a
 * SettingsPreferenceFragment held as a child fragment. onCreate picks the theme before the dialog
 * exists, and onCreateDialog adds the open/close animation. onCreateView builds both frames.
 * onStart and onStop add and remove the toolbar listener, so navigation is handled only while the
 * fragment is started.
 */
package app.consent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSettingsBinding
import app.ui.dialog.CallbackDialogFragment
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarView.NavigationListener
import app.ui.toolbar.ToolbarViewImpl
import com.soldalio.colorbynumber.R

class SettingsFragment : CallbackDialogFragment(), NavigationListener {
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var toolbar: ToolbarView

    override fun onNavigate() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.window?.let { window ->
                val params = window.attributes
                // animation used when the dialog opens and closes
                params?.windowAnimations = R.style.DialogAnimation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before onCreateDialog builds the dialog, so it is called here ahead
        // of super.
        setStyle(STYLE_NORMAL, R.style.GdxTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // The toolbar is inflated against the fragment's parent container, then attached to
        // secondFrame below.
        toolbar = ToolbarViewImpl(inflater, container).apply {
            setTitle(R.string.settings)
        }

        binding.secondFrame.addView(toolbar.rootView)

        // On recreation the child fragment manager restores the earlier preference fragment into
        // firstFrame. The null check below keeps a second copy from being stacked there.
        val containerId = binding.firstFrame.id
        val fragmentManager = childFragmentManager

        // add the preference fragment only if the container does not hold one yet
        if (fragmentManager.findFragmentById(containerId) == null)
            fragmentManager.beginTransaction().run {
                // The tag is the class name, so the child can also be found with
                // findFragmentByTag.
                add(
                    containerId,
                    SettingsPreferenceFragment(),
                    SettingsPreferenceFragment::class.java.name
                )
                commit()
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        toolbar.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        toolbar.removeListener(this)
    }
}
