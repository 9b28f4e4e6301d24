/*
 * Loads the config once when the view model is created and publishes its menu entries as LiveData
 * for the navigation drawer.
 */
package de.cyvevia.framework.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.cyvevia.framework.models.IDynamicMenuEntry
import de.cyvevia.framework.modules.IDataModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The entries of the menu drawer, read from the app config (the one the splash loaded, or the
 * stored one).
 */
class NavigationActivityViewModel(dataModule: IDataModule) : ViewModel() {

    /**
     * Holds no value until the config arrives; on error it never gets one and the stack trace is
     * printed.
     */
    private val menuEntries = MutableLiveData<List<IDynamicMenuEntry>>()
    val navigationDrawerItems: LiveData<List<IDynamicMenuEntry>> = menuEntries

    // The config is read off the main thread, since the first read may go to the database.
    private val configDisposable: Disposable =
        Observable.defer { dataModule.configLogic.getConfigRx(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { config -> menuEntries.value = config.menuEntries },
                { it.printStackTrace() }
            )

    /**
     * Disposing drops the subscription when the view model is cleared, so no late result is
     * delivered.
     */
    override fun onCleared() {
        configDisposable.dispose()
    }
}
