/*
 * Inflates the rating layout, installs its root as this view's root, and sends clicks on its label
 * text to a ButtonNotifyClick that is given this view, whose listeners are RatingActionListener
 * instances.
 */
package app.ui.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRatingBinding
import app.ui.base.ItemSetBase
import app.ui.base.ItemSetCollection
import com.soldalio.colorbynumber.R

class RatingView(inflater: LayoutInflater, container: ViewGroup?) : ItemSetBase<RatingActionListener>(),
    ItemSetCollection<RatingActionListener> {
    val binding: LayoutRatingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rating, null, false)

    init {
        setRootView(binding.root)

        binding.labelText.setOnClickListener(ButtonNotifyClick(this))
    }

}
