/*
 * Gathers the UI, data and domain dependency modules into one array, which getModules hands out
 * for loading together.
 */
package de.cyvevia.android.mdrsportimosten.di

import de.cyvevia.android.mdrsportimosten.data.di.SpioDataDi
import de.cyvevia.android.mdrsportimosten.domain.di.SpioDomainDi
import de.cyvevia.android.mdrsportimosten.ui.fragments.di.SpioUiDi

class SpioDi {
    private val modules = arrayOf(
        SpioUiDi.module,
        SpioDataDi.module,
        SpioDomainDi.module
    )

    /**
     * Returns the same array instance on each call.
     */
    fun getModules() = modules
}
