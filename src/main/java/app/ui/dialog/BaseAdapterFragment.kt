package app.ui.dialog

import android.content.Context

import app.nav.fragment.FragmentAdapter
import app.navigation.TabProvider

import androidx.fragment.app.DialogFragment

abstract class BaseAdapterFragment : DialogFragment(), TabProvider {

  lateinit var fragmentAdapter: FragmentAdapter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The adapter is created before getTab() is first called, since getTab() returns it.
    fragmentAdapter = FragmentAdapter(this)
    getTab().attach()
  }

  override fun onDetach() {
    super.onDetach()
    getTab().detach()
  }

  override fun getTab(): FragmentAdapter = fragmentAdapter
}
