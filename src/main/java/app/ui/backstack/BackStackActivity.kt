package app.ui.backstack

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.RemoteException
import androidx.appcompat.app.AppCompatActivity
import app.consent2.TestDeviceIdsProvider
import app.nav.fragment.BackStackManager
import app.nav.fragment.BackStackManagerHolder
import app.nav.fragment.FragmentProvider
import app.nav.fragment.FragmentResolver
import app.nav.fragment.ViewIdGenerator
import app.navigation.NavigatorHolder
import b.d.a.g_2
import b.f.b.c.a.p_2
import b.f.b.c.b.j.f_2
import b.f.b.c.e.a.d00
import b.f.b.c.e.a.gm
import b.f.b.c.e.a.hq
import b.f.b.c.e.a.i00
import b.f.b.c.e.a.jp
import b.f.b.c.e.a.so
import b.f.b.c.e.a.to
import b.f.b.c.e.a.zp
import org.koin.android.ext.android.inject

/**
 * Restores and saves the back stack across recreation and configures the ads SDK on every create.
 */
@SuppressLint("Registered")
open class BackStackActivity : AppCompatActivity(), NavigatorHolder {

    private val backStackManager = BackStackManagerHolder()

    private val viewModelLazy by inject<TestDeviceIdsProvider>()

    override fun getNavigator(): BackStackManagerHolder {
        return backStackManager
    }

    /**
     * While the screen reports empty, back presses are swallowed instead of finishing the
     * activity.
     */
    override fun onBackPressed() {
        val screen = backStackManager.screen
        if (!screen.isEmpty()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentProvider = FragmentProvider(supportFragmentManager)
        val fragmentResolver = FragmentResolver(fragmentProvider)
        val viewIdGenerator = ViewIdGenerator()

        // A fresh manager is built on every create, so restored entries must be pushed into this
        // new stack.
        backStackManager.screen =
            BackStackManager(fragmentResolver, viewIdGenerator)

        if (savedInstanceState != null) {
            val screen = backStackManager.screen
            if (savedInstanceState.containsKey(BackStackManager.STATE_KEY)) {
                val entries = savedInstanceState.getSerializable(BackStackManager.STATE_KEY)
                // A non-list value is ignored. A list holding anything but Entry throws
                // ClassCastException.
                if (entries is List<*>) {
                    entries.forEach { entry -> screen.stack.push(entry as BackStackManager.Entry) }
                }
            }
            // Listeners are refreshed only after a restore, so they see the re-pushed entries.
            screen.listeners.forEach { listener -> listener.refresh() }
        }

        val testDeviceIdsProviderInstance = viewModelLazy
        val testDeviceIdsList = arrayListOf<String>()
        val testDeviceIds = testDeviceIdsProviderInstance.getTestDeviceIds()

        // The list is already empty here; null from the provider leaves it empty.
        testDeviceIdsList.clear()

        if (testDeviceIds != null) {
            testDeviceIdsList.addAll(testDeviceIds)
        }

        val requestConfiguration: p_2 = p_2(
            1,
            -1,
            "G",
            testDeviceIdsList
        )
        val instance = to.a()
        g_2.c(requestConfiguration != null, "Null passed to setRequestConfiguration.")
        // Under the lock on instance.c, the configuration swap and the push happen together. The
        // push is skipped when there is no service or the previous configuration's b is 1.
        synchronized(instance.c) {
            val previousConfiguration = instance.g
            instance.g = requestConfiguration
            val service = instance.d
            if (service != null && previousConfiguration.b != 1) {
                try {
                    service.x0(jp(requestConfiguration))
                } catch (e: RemoteException) {
                    f_2.l3("Unable to set request configuration parcel.", e)
                }
            }
        }

        // Starts the ads SDK only if it is neither starting nor started
        val settingManager = to.a()
        synchronized(settingManager.c) {
            if (!settingManager.e && !settingManager.f) {
                settingManager.e = true
                try {
                    if (d00.a == null) {
                        d00.a = d00()
                    }
                    d00.a.a(this, null)
                    settingManager.c(this)
                    settingManager.d.r2(i00())
                    settingManager.d.b()
                    settingManager.d.n2(null, b.f.b.c.c.b_2<Any?>(null))
                    val configuration = settingManager.g
                    // The stored configuration is pushed unless its b is -1.
                    if (configuration.b != -1) {
                        try {
                            settingManager.d.x0(jp(configuration))
                        } catch (e: RemoteException) {
                            f_2.l3("Unable to set request configuration parcel.", e)
                        }
                    }
                    hq.a(this)
                    val flag: zp<Boolean> = hq.c3
                    // Runs only when the flag is off and b() does not end in "0"; h is then
                    // replaced.
                    if (!gm.a.d.a(flag) && !settingManager.b().endsWith("0")) {
                        f_2.b3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.h = so(settingManager)
                    }
                } catch (e: RemoteException) {
                    f_2.C3("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val screen = backStackManager.screen
        // Each entry is copied into an ArrayList so the Bundle holds a Serializable list rather
        // than the live stack.
        val stack = ArrayList<BackStackManager.Entry>()

        for (entry in screen.stack) {
            stack.add(BackStackManager.Entry(entry.first, entry.second, entry.third))
        }

        outState.putSerializable(BackStackManager.STATE_KEY, stack)
    }

}
