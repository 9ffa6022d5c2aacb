/*
 * FrequencyCapper callback that, each time onShown fires, posts RequestShowPremiumPopUpDialog on
 * the default EventBus.
 */
package app.ui.home

import app.core.FrequencyCapper
import com.example.app.eventbus.RequestShowPremiumPopUpDialog
import org.greenrobot.eventbus.EventBus

class ShowPremiumPopUpAction : FrequencyCapper.NoOpCapCallback() {

    override fun onShown() {
        EventBus.getDefault().post(RequestShowPremiumPopUpDialog())
    }
}
