package app.ui.hardness.list

import android.view.ViewGroup
import app.databinding.LayoutHardnessListGridItemBinding
import app.domain.core.AppResources
import app.observable.ObservableValue
import app.ui.binding.BindingViewHolder
import com.soldalio.colorbynumber.R

class HardnessHolder(
        viewType: Int,
        parent: ViewGroup,
        private val values: AppResources,
        private val selectionTracker: ObservableValue<Int>,
        onClick: (Int) -> Unit
): BindingViewHolder<HardnessItem, LayoutHardnessListGridItemBinding>(viewType, parent) {

    init {
        binding.root.setOnClickListener(

                ItemClickListener(
                        onClick,
                        this
                )
        )
    }

    override fun bind(item: HardnessItem) {
        val type = item.value
        binding.labelText.text = type.name
        binding.hardnessPreview.setAlgorithm(type.behavior)
        binding.hardnessPreview.fillColor = item.color
        val selectedPosition = selectionTracker.value
        // Only the row at the tracked position gets the check mark. A null position means nothing
        // is selected yet.
        if (selectedPosition != null && selectedPosition == bindingAdapterPosition) {
            binding.iconView.setImageResource(R.drawable.ic_check_black_24dp)
            binding.iconView.setColorFilter(values.getColor(R.color.green_500))
        } else {
            // Unselected rows show no icon when available and a lock otherwise. Both get the
            // filter from getColor for R.color.black.
            if (item.available) {
                binding.iconView.setImageDrawable(null)
            } else {
                binding.iconView.setImageResource(R.drawable.ic_lock)
            }
            with(binding.iconView) { setColorFilter(values.getColor(R.color.black)) }
        }
    }
}
