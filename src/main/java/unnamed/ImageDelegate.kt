/*
 * A list delegate that inflates ItemImageBinding rows and loads each image from its uri with
 * Glide. It passes a tapped row's model to the click callback until release clears it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renmelor.timetableforstudents.R

/**
 * Shows an image of homework (view type 13) from its uri; a tap reports the image.
 */
class ImageDelegate(private var onItemClick: ((ImageUiModel) -> Unit)?) :
    ItemDelegate<ItemImageBinding, ImageUiModel> {

    override fun getViewType(): Int = 13

    override fun release() {
        onItemClick = null
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemImageBinding =
        ItemImageBinding.inflate(inflater, parent, attachToParent)

    override fun attachListeners(binding: ItemImageBinding, holder: DelegateViewHolder<ItemImageBinding, ImageUiModel>) {
        // After release, or when no callback was given, no listener is set at all.
        val click = onItemClick ?: return
        // holder.model is read at tap time, so a recycled row reports the model it is bound to
        // now.
        binding.root.setOnClickListener { click(holder.model) }
    }

    override fun bindData(binding: ItemImageBinding, data: ImageUiModel) {
        Glide.with(binding.root.context)
            .load(data.uri)
            .error(R.drawable.ic_broken_image_inactive_125)
            .into(binding.ivImage)
    }
}
