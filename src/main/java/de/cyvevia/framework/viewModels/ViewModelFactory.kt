/*
 * Lets ViewModelProvider construct view models that take the data module in their constructor.
 */
package de.cyvevia.framework.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.cyvevia.framework.modules.IDataModule

/**
 * Builds the framework's view models that need the data module.
 */
class ViewModelFactory(private val dataModule: IDataModule) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom also accepts requests for a supertype of the view model; any other
            // class throws.
            modelClass.isAssignableFrom(NavigationActivityViewModel::class.java) ->
                NavigationActivityViewModel(dataModule) as T
            else -> throw IllegalArgumentException("Unknown view model class ${modelClass.name}")
        }
}
