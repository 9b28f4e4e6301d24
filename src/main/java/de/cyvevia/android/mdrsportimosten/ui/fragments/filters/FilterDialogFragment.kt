/*
 * Shows a dialog with a NumberPicker for choosing one filter, supplied by a subclass through
 * filterProvider. Confirming passes the picked entry to filterBy, and the "all" button passes
 * NO_FILTER; both then dismiss the dialog. onCreateView sets the window gravity and creates the
 * binding, which every later step reads. onViewCreated wires the buttons, fills the picker from
 * the first combined emission of filters, and sizes the selection highlight after the first
 * layout. onStart then sets the window width and a transparent background.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.filters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.FilterDialogBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.FilterListModel
import de.cyvevia.framework.comm.subscribeBy

abstract class FilterDialogFragment : DialogFragment() {

    abstract val filterProvider: FilterProvider

    private lateinit var binding: FilterDialogBinding

    override fun onStart() {
        super.onStart()
        context?.resources?.let { resources ->
            dialog?.window?.apply {
                // The branches yield a Float dimension or the Int MATCH_PARENT, so width is a
                // Number and toInt handles both. MATCH_PARENT stays -1, which setLayout reads as
                // full width.
                val width = when(resources.getBoolean(R.bool.use_life_filter_tablet_ver)) {
                    true -> resources.getDimension(R.dimen.live_dialog_filter_size_tablet)
                    false -> ViewGroup.LayoutParams.MATCH_PARENT
                }
                setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                // The transparent drawable replaces the window's default background, so only the
                // inflated layout draws.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // This runs before inflation and does nothing if the dialog window or the context is not
        // yet available.
        positionFragmentWindow()
        binding = FilterDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // values stays null until filters emits, so tapping the filter button before then only
        // dismisses and never calls filterBy.
        var values: List<FilterListModel>? = null

        binding.filterBtn.setOnClickListener {
            values?.let {
                val picker = this@FilterDialogFragment.view!!.findViewById<NumberPicker>(R.id.picker)
                // picker.value indexes the same list that set maxValue to size - 1. For example, 3
                // items give the range 0..2, so the index stays in bounds.
                val indexValue = it[picker.value]
                indexValue?.let{ filterProvider.filterBy(it) }
            }
            dismiss()
        }

        binding.allBtn.setOnClickListener {
            // NO_FILTER is also the first entry that toFilterListModelList yields, so this matches
            // the "all" row in the picker.
            filterProvider.filterBy(FilterProvider.NO_FILTER)
            dismiss()
        }

        // take(1) reads only the first (selection, list) pair. Later data or selection changes do
        // not refresh a dialog that is already open.
        filterProvider.filters
                .take(1)
                .subscribeBy(viewLifecycleOwner) { (selection, filterItems) ->

                    with(binding.picker) {
                        minValue = 0
                        maxValue = filterItems.size - 1
                        displayedValues = filterItems.map {
                            // An empty label, as in NO_FILTER, shows the "all" string. Other
                            // entries add the gender in parentheses, so label "A" with gender "w"
                            // displays "A (w)".
                            if (it.label.isEmpty()) {
                                requireContext().getString(R.string.filter_all_option_title)
                            } else {
                                it.label + (it.gender?.let { " ($it)" } ?: "")
                            }
                        }.toTypedArray()
                        // The current selection is found by equality in the new list and
                        // preselected.
                        value = filterItems.indexOf(selection)
                    }
                    values = filterItems
                }

        binding.picker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                // The listener removes itself, so the height is set only once, on the picker's
                // first layout.
                view.removeOnLayoutChangeListener(this)

                // The selection highlight spans one of the three visible picker rows
                binding.pickerSelection.layoutParams.height = binding.picker.height / 3
            }
        })
    }

    private fun positionFragmentWindow() {
        val window = dialog?.window ?: return
        val context = context ?: return
        val lp = window.attributes
        // Tablet-flagged resources pin the dialog to the top-start corner; all others centre it.
        lp.gravity = when(context.resources.getBoolean(R.bool.use_life_filter_tablet_ver)) {
            true -> Gravity.START or Gravity.TOP
            false -> Gravity.CENTER
        }
        window.attributes = lp
    }
}
