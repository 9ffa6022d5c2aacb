/*
 * Pairs an Rx subject that the fragments publish to with a LiveData. A BooleanObserver
 * subscription is made at construction and disposed when the view model is cleared.
 */
package app.consent.state

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Shared by the main screen's fragments: [consentSubject] takes whether the game pane is the one
 * in front, and [consentState] holds the last value published.
 */
class ConsentViewModel(context: Context) : ViewModel() {

    val consentSubject = ConsentSubject()
    @JvmField
    val consentState = ConsentState()

    private val subscription: Disposable = consentSubject.values.subscribe(BooleanObserver(this))

    override fun onCleared() {
        // Ends the subscription, so the subject no longer reaches this view model.
        subscription.dispose()
    }
}

/** Where the fragments publish whether the game pane is in front. */
class ConsentSubject {
    val values: PublishSubject<Boolean> = PublishSubject.create()

    fun publish(value: Boolean) = values.onNext(value)
}

/** The last published value, posted from whichever thread publishes. */
class ConsentState : MutableLiveData<Boolean>() {
    /**
     * postValue hands the value to the main thread; if several posts come before it runs,
     * observers get only the last one.
     */
    fun post(value: Boolean?) = postValue(value)
}
