package app.ui.dialog

import android.content.Context

import app.nav.fragment.f_2
import app.navigation.d

import g.q.b.l_2

abstract class BaseAdapterFragment : l_2(), d {

  lateinit var fragmentAdapter: f_2

  override fun T0(context: Context) {
    super.T0(context)
    // The adapter is created before f() is first called, since f() returns it.
    fragmentAdapter = f_2(this)
    f().c()
  }

  override fun c1() {
    super.c1()
    f().d()
  }

  override fun f(): f_2 = fragmentAdapter
}
