package app.ui.backstack

import android.annotation.SuppressLint

/**
 * Adds the h_2.a_2 interface to BackStackActivity without other behaviour.
 */
@SuppressLint("Registered")
open class SimpleBackStackActivity : BackStackActivity(),
    b.c.a.o.a.h_2.a_2
