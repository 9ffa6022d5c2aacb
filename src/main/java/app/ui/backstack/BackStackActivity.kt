/*
 * Hosts a fragment back stack and sets up the mobile ads SDK. onCreate builds a BackStackManager
 * from the support fragment manager and stores it in the holder that getNavigator returns. On
 * recreation, onCreate pushes back the entries that onSaveInstanceState wrote under
 * BackStackManager.STATE_KEY. onBackPressed lets the stack take the press first.
 */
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
import app.nav.fragment.screen
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import org.koin.android.ext.android.inject

@SuppressLint("Registered")
open class BackStackActivity : AppCompatActivity(), NavigatorHolder {

    /**
     * A single holder serves the whole activity; onCreate only replaces its screen, so callers of
     * getNavigator keep the same object.
     */
    protected val backStackManager = BackStackManagerHolder()

    /**
     * Koin resolves this lazily, on first use in onCreate.
     */
    private val testDeviceIdsProvider by inject<TestDeviceIdsProvider>()

    override fun getNavigator(): BackStackManagerHolder {
        return backStackManager
    }

    /**
     * The stacked back actions run first; only when none of them handles the press does back
     * fall through to the default handling.
     */
    override fun onBackPressed() {
        val screen = backStackManager.screen
        if (!screen.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentProvider = FragmentProvider(supportFragmentManager)
        val fragmentResolver = FragmentResolver(fragmentProvider)
        val viewIdGenerator = ViewIdGenerator()

        // This must be set before the restore below, which reads it back through the same holder.
        backStackManager.screen =
            BackStackManager(fragmentResolver, viewIdGenerator)

        // A null bundle means a fresh start: nothing is restored and no listener is refreshed.
        if (savedInstanceState != null) {
            val screen = backStackManager.screen
            if (savedInstanceState.containsKey(BackStackManager.STATE_KEY)) {
                val entries = savedInstanceState.getSerializable(BackStackManager.STATE_KEY)
                if (entries is List<*>) {
                    // Pushing in list order rebuilds the stack in the order onSaveInstanceState
                    // iterated it.
                    entries.forEach { entry -> screen.stack.push(entry as BackStackManager.Entry) }
                }
            }
            // This runs even when the key is missing, so listeners see the rebuilt stack once
            // after each recreation.
            screen.listeners.forEach { listener -> listener.refresh() }
        }

        val testDeviceIdsList = arrayListOf<String>()
        val testDeviceIds = testDeviceIdsProvider.getTestDeviceIds()

        testDeviceIdsList.clear()

        // A null result from the provider leaves the test-device list empty.
        if (testDeviceIds != null) {
            testDeviceIdsList.addAll(testDeviceIds)
        }

        val requestConfiguration: RequestConfiguration = RequestConfiguration.Builder()
            .setTagForChildDirectedTreatment(1)
            .setTagForUnderAgeOfConsent(-1)
            .setMaxAdContentRating("G")
            .setTestDeviceIds(testDeviceIdsList)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        // Starts the ads SDK; the SDK itself ignores a second start.
        MobileAds.initialize(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val screen = backStackManager.screen
        val stack = ArrayList<BackStackManager.Entry>()

        for (entry in screen.stack) {
            // Each element's three parts are copied into a new Entry, and the ArrayList is
            // Serializable as putSerializable requires.
            stack.add(BackStackManager.Entry(entry.first, entry.second, entry.third))
        }

        outState.putSerializable(BackStackManager.STATE_KEY, stack)
    }

}
