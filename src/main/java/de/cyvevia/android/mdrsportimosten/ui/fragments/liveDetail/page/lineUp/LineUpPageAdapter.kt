/*
 * Renders one team's line-up content as a list of text entries and images. getItemViewType maps
 * each item's subtype to a layout resource id, onCreateViewHolder inflates the binding for that
 * id, and onBindViewHolder casts the holder's binding back to the matching type to fill it. Image
 * items are turned into a list of size variants and handed to Glide. The diff callback decides
 * which rows are kept, moved or rebound when a new list is submitted.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineUpImageItemBinding
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineUpTextItemBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.LineUpTeamContentModel
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.framework.models.media.VariantsSizeModel
import de.cyvevia.framework.models.media.image.IVariants
import de.cyvevia.framework.parcerableModels.media.image.AdaptableImageModel
import de.cyvevia.framework.util.AspectRatio
import de.cyvevia.framework.util.aspectRatioToInt
import de.cyvevia.framework.util.toAspectRatio

class LineUpPageAdapter : ListAdapter<LineUpTeamContentModel, BaseListAdapterViewHolder>(object :
    DiffUtil.ItemCallback<LineUpTeamContentModel>() {
    /**
     * Text items share identity by label and images by the big URL of their 1xN variant, while
     * items of different subtypes never match. Two images that both lack a 1xN variant compare
     * null to null and count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: LineUpTeamContentModel,
        newItem: LineUpTeamContentModel
    ): Boolean {
        if (oldItem is LineUpTeamContentModel.Text && newItem is LineUpTeamContentModel.Text) {
            return oldItem.label == newItem.label
        } else if (oldItem is LineUpTeamContentModel.Image && newItem is LineUpTeamContentModel.Image) {
            return oldItem.image.v1xN?.bigUrl == newItem.image.v1xN?.bigUrl
        }
        return false
    }

    /**
     * Text rows also compare their body, so an entry with the same label but new text is kept in
     * place and rebound. Images compare only the 1xN big URL, so changes to other variants cause
     * no rebind.
     */
    override fun areContentsTheSame(
        oldItem: LineUpTeamContentModel,
        newItem: LineUpTeamContentModel
    ): Boolean {
        if (oldItem is LineUpTeamContentModel.Text && newItem is LineUpTeamContentModel.Text) {
            return oldItem.label == newItem.label && oldItem.text == newItem.text
        } else if (oldItem is LineUpTeamContentModel.Image && newItem is LineUpTeamContentModel.Image) {
            return oldItem.image.v1xN?.bigUrl == newItem.image.v1xN?.bigUrl
        }
        return false
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        // viewType is the layout id returned by getItemViewType, so these two branches must cover
        // every id it can return.
        val binding: ViewBinding = when (viewType) {
            R.layout.live_detail_line_up_image_item -> {
                LiveDetailLineUpImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            R.layout.live_detail_line_up_text_item -> {
                LiveDetailLineUpTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                throw IllegalArgumentException("unknown item type")
            }
        }
        return BaseListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val item = getItem(position)
        if (item is LineUpTeamContentModel.Image) {
            // The cast is valid only because the view type was derived from the same item subtype.
            val binding = holder.binding as LiveDetailLineUpImageItemBinding
            val adaptableImageModel = AdaptableImageModel(
                "", "", "", "", "", "", null,
                item.image.toVariantsModelList(), 1024, false
            )
            Glide.with(binding.root.context).load(adaptableImageModel).into(binding.image)
        } else if (item is LineUpTeamContentModel.Text) {
            val binding = holder.binding as LiveDetailLineUpTextItemBinding
            binding.title.text = item.label
            binding.text.text = item.text
        }
    }

    // The when has no else branch, so it compiles only while Image and Text cover every subtype,
    // and a new subtype needs a layout here and a branch in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LineUpTeamContentModel.Image -> R.layout.live_detail_line_up_image_item
            is LineUpTeamContentModel.Text -> R.layout.live_detail_line_up_text_item
        }

    }

    // Adds one entry per non-null variant in the fixed order 16x9, 1x1, 3x4, 24x9, 1xN. An image
    // with only v1x1 and v1xN yields two entries, and one with no variants yields an empty list.
    private fun IVariants.toVariantsModelList(): ArrayList<VariantsSizeModel> {
        val result = arrayListOf<VariantsSizeModel>()

        this.v16x9?.let {
            result.add(VariantsSizeModel(it.bigUrl, it.smallUrl, AspectRatio.V16x9))
        }
        this.v1x1?.let {
            result.add(VariantsSizeModel(it.bigUrl, it.smallUrl, AspectRatio.V1x1))
        }
        this.v3x4?.let {
            result.add(VariantsSizeModel(it.bigUrl, it.smallUrl, AspectRatio.V4x3))
        }
        this.v24x9?.let {
            result.add(VariantsSizeModel(it.bigUrl, it.smallUrl, AspectRatio.V24x9))
        }
        // The 1xN variant carries its own ratio, which is converted to int and back, and without
        // one it falls back to a custom ratio.
        this.v1xN?.let { vSize ->
            result.add(
                VariantsSizeModel(
                    vSize.bigUrl,
                    vSize.smallUrl,
                    vSize.aspectRatio?.aspectRatioToInt()?.toAspectRatio() ?: AspectRatio.VCustom(0f)
                )
            )
        }
        return result
    }
}
