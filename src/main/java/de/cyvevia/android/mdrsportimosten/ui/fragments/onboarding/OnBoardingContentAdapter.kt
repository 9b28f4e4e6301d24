/*
 * Binds each team or sport content item into one tile showing name, icon and a background that
 * reflects whether it is selected. A click calls the callback first, which may change
 * model.isSelected, then redraws only this tile's background and sport tint from the model, with
 * no list refresh. Team icons load from the model's logo with any tint cleared, because recycled
 * views can still hold a sport tint. Sport icons load from the sport icon url and are tinted
 * orange-red when selected and transparent otherwise.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingItemContentBinding
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.android.mdrsportimosten.utils.buildCenteredSportIconUrl
import android.widget.ImageView

internal class OnBoardingContentAdapter(
    private val onContentClicked: (OnBoardingContentModel) -> Unit
) : BaseListAdapter<OnBoardingContentModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // This adapter has a single view type; any other id throws.
        return when (viewType) {
            R.layout.onboarding_item_content -> {
                val binding = OnboardingItemContentBinding.inflate(layoutInflater, parent, false)
                BaseListAdapterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown item type")
        }
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val context = holder.binding.root.context

        val binding = holder.binding as OnboardingItemContentBinding
        val model = items[position]
        val isSelected = model.isSelected

        binding.onBoardingName.text = model.name
        binding.onBoardingIcon.background = getContentBackground(context, isSelected)

        // The listener captures this model and binding, so the click redraw works on the tile as
        // bound at this moment.
        binding.root.setOnClickListener {
            onContentClicked(context, model, binding)
        }

        when (model) {
            is OnBoardingContentModel.TeamContentModel -> {
                // The tint is cleared because this view may previously have shown a tinted sport
                // item.
                ImageViewCompat.setImageTintList(binding.onBoardingIcon, null)
                Glide.with(context)
                    .load(model.logo)
                    .into(binding.onBoardingIcon)
            }
            is OnBoardingContentModel.SportContentModel -> {
                Glide.with(context)
                    .load(buildCenteredSportIconUrl(model.sport))
                    .into(binding.onBoardingIcon)
                // The tint is set on the view, not the loaded image, so it applies whenever Glide
                // finishes loading.
                setContentIconTint(binding.onBoardingIcon, context, isSelected)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both subtypes share one layout; the exhaustive when makes a new subtype a compile error
        // until it is mapped.
        return when (items[position]) {
            is OnBoardingContentModel.TeamContentModel, is OnBoardingContentModel.SportContentModel -> R.layout.onboarding_item_content
        }
    }

    // Notifies the listener, then refreshes the selection look from the model's new state
    private fun onContentClicked(ctx: Context, model: OnBoardingContentModel, binding: OnboardingItemContentBinding) {
        // The callback runs first so that the isSelected read next shows any toggle the listener
        // made; reading it earlier would redraw the old state.
        onContentClicked.invoke(model)
        val isSelected = model.isSelected
        binding.onBoardingIcon.background = getContentBackground(ctx, isSelected)
        if (model is OnBoardingContentModel.SportContentModel) setContentIconTint(binding.onBoardingIcon, ctx, isSelected)
    }

    /**
     * Selected tiles get the filled container drawable, unselected ones the plain container.
     */
    private fun getContentBackground(ctx: Context, isSelected: Boolean): Drawable? = ctx.getDrawable(if (isSelected) R.drawable.on_boarding_container_fill else R.drawable.on_boarding_container)

    private fun setContentIconTint(onBoardingIcon: ImageView, ctx: Context, isSelected: Boolean) {
        // With SRC_ATOP the tint colors only the icon's opaque pixels: orange-red recolors the
        // icon's shape, while a fully transparent tint leaves the icon's own colors unchanged.
        ImageViewCompat.setImageTintMode(onBoardingIcon, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(onBoardingIcon, ColorStateList.valueOf((ctx.getColor(if (isSelected) R.color.orangeRed else R.color.transparent))))
    }

}
