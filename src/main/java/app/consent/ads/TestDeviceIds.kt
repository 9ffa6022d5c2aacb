/*
 * Returns only the emulator's id, so only emulators are marked as test devices.
 */
package app.consent.ads

import app.consent2.TestDeviceIdsProvider
import com.google.android.gms.ads.AdRequest

/** Test ads are served on the emulator. */
class TestDeviceIds : TestDeviceIdsProvider {

    override fun getTestDeviceIds(): List<String> = listOf(AdRequest.DEVICE_ID_EMULATOR)
}
