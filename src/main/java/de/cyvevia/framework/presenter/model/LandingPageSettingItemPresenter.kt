/*
 * A settings row for choosing one of the given option strings. The selected index starts at the
 * stored value's position in options, and later index changes write the matching option back
 * through the inherited value.
 */
package de.cyvevia.framework.presenter.model

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import de.cyvevia.framework.core.BR
import de.cyvevia.framework.core.R
import de.cyvevia.framework.persistence.ASettingsObject

class LandingPageSettingItemPresenter(
        val options: List<String>,
        settings: ASettingsObject<String>
) : SettingsItemPresenter<String>(
        settings,
        R.layout.item_settings_landing_page,
        BR.item
) {
    val selectedIndex = ObservableInt(options.indexOf(value))

    init {
        selectedIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // An index of -1 is ignored, which happens when the stored value is not among the
                // options, so the setting stays unchanged.
                if (selectedIndex.get() > -1) {
                    value = options[selectedIndex.get()]
                }
            }
        })
    }

}
