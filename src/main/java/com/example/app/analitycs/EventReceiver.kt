/*
 * Turns EventBus events into analytics events sent through an EventLogger. Each handler names its
 * event after the simple name of the handler's parameter class plus "_release", and attaches at
 * most one parameter taken from the event. Events arrive only while the object is registered. A
 * lifecycle owner it observes registers it with the default bus at ON_CREATE and unregisters it at
 * ON_DESTROY.
 */
package com.example.app.analitycs

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.analytics.EventLogger

import com.example.app.eventbus.OnGiftSpawned
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnPurchaseAcknowledged
import com.example.app.eventbus.OnPurchaseConsumed
import com.example.app.eventbus.OnPurchaseSuccess
import com.example.app.eventbus.RequestLogCompletedColoringStep
import com.example.app.eventbus.ads.OnShowAdToOpenGiftEarned
import com.example.app.eventbus.ads.OnShowAdToUnlockPictureOpened
import com.example.app.eventbus.ads.RequestShowAdToOpenGift

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EventReceiver : LifecycleObserver, KoinComponent {

    /**
     * Resolved from Koin when the first event is logged, not at construction, so Koin only has to
     * be started before a handler runs.
     */
    val analytics by lazy { get<EventLogger>() }

    @Subscribe
    fun onEvent(event: OnPurchaseAcknowledged) {
        // Gives "OnPurchaseAcknowledged_release". The name comes from the declared type, so a
        // posted subclass is still logged under this name.
        val name = "${OnPurchaseAcknowledged::class.java.simpleName}_release"
        analytics.logEvent(name, bundleOf("sku" to event.sku))
    }

    @Subscribe
    fun onEvent(event: OnPurchaseConsumed) {
        val name = "${OnPurchaseConsumed::class.java.simpleName}_release"
        analytics.logEvent(name, bundleOf("sku" to event.sku))
    }

    @Subscribe
    fun onEvent(event: OnPurchaseSuccess) {
        val name = "${OnPurchaseSuccess::class.java.simpleName}_release"
        analytics.logEvent(name, bundleOf("sku" to event.sku))
    }

    @Subscribe
    fun onEvent(event: OnInstallButtonClicked) {
        val name = "${OnInstallButtonClicked::class.java.simpleName}_release"
        // toString stores the id as a string value in the bundle whatever its declared type.
        analytics.logEvent(name, bundleOf("applicationId" to event.applicationId.toString()))
    }

    @Subscribe
    fun onEvent(event: OnShowAdToUnlockPictureOpened) {
        // Only the name is logged here; no bundle is attached.
        analytics.logEvent("${OnShowAdToUnlockPictureOpened::class.java.simpleName}_release")
    }

    @Subscribe
    fun onEvent(event: OnGiftSpawned) {
        analytics.logEvent("${OnGiftSpawned::class.java.simpleName}_release")
    }

    @Subscribe
    fun onEvent(event: RequestShowAdToOpenGift) {
        analytics.logEvent("${RequestShowAdToOpenGift::class.java.simpleName}_release")
    }

    @Subscribe
    fun onEvent(event: OnShowAdToOpenGiftEarned) {
        analytics.logEvent("${OnShowAdToOpenGiftEarned::class.java.simpleName}_release")
    }

    @Subscribe
    fun onEvent(event: RequestLogCompletedColoringStep) {
        val name =
            "${RequestLogCompletedColoringStep::class.java.simpleName}_release"
        // The "count" key carries numberOfCompletedColoring as taken from the event.
        analytics.logEvent(name, bundleOf("count" to event.numberOfCompletedColoring))
    }

    /**
     * Non-sticky events posted before ON_CREATE are never delivered here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // EventBus throws if the same subscriber registers twice, so this needs one ON_DESTROY
        // unregister for each ON_CREATE.
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregistering stops the default bus from holding this observer after its owner is
        // gone.
        EventBus.getDefault().unregister(this)
    }
}
