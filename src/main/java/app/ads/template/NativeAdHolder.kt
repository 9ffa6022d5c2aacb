/*
 * Requests one native ad for the config's native unit as soon as each holder is made, looking the
 * config up through Koin; the loaded ad goes to a NativeAdLoadedListener built with this holder.
 */
package app.ads.template

import android.view.ViewGroup
import app.consent2.AdUnitConfig
import app.databinding.TemplateBaseBinding
import app.ui.binding.BindingViewHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** A native ad in a template card; the card stays empty until its ad has loaded. */
class NativeAdHolder(viewType: Int, parent: ViewGroup) :
    BindingViewHolder<Any, TemplateBaseBinding>(viewType, parent), KoinComponent {

    init {
        AdLoader.Builder(parent.context, get<AdUnitConfig>().nativeUnit())
            .forNativeAd(NativeAdLoadedListener(this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun bind(item: Any) {
    }
}
