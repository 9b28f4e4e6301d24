/*
 * Builds a NavigationView's menu from dynamic menu entries held by a NavigationActivityViewModel,
 * and passes the tapped entry to a callback. The extension gets the view model from the owner's
 * store and rebuilds the whole menu each time the entries LiveData emits. When the menu is built,
 * each item's order is set to its entry's index. On selection that order is used to look the entry
 * up again in the current list, so both functions depend on the order and the list index staying
 * the same.
 */
package de.cyvevia.framework.util

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.navigation.NavigationView
import de.cyvevia.framework.models.IDynamicMenuEntry
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.viewModels.NavigationActivityViewModel
import de.cyvevia.framework.viewModels.ViewModelFactory
import android.view.Gravity
import android.view.View

fun <T> T.setUpMenuDrawer(
    navigationView: NavigationView,
    drawerLayout: DrawerLayout,
    dataModule: IDataModule,
    burgerButton: View? = null,
    closeButton: View? = null,
    navigationItemId: Int,
    onMenuItemSelected: (entry: IDynamicMenuEntry) -> Unit
) where T : ViewModelStoreOwner, T : LifecycleOwner {
    // ViewModelProvider returns the same instance for the same store, so repeated calls on one
    // owner share one entries list.
    val vm = ViewModelProvider(viewModelStore, ViewModelFactory(dataModule))
        .get(NavigationActivityViewModel::class.java)

    // The observer is bound to the owner's lifecycle, and null emissions leave the current menu
    // unchanged.
    vm.navigationDrawerItems.observe(this, Observer { navigationEntries ->
        navigationEntries?.let {
            initNavigationDrawer(navigationView, navigationEntries, navigationItemId)
        }
    })

    closeButton?.setOnClickListener { drawerLayout.closeDrawers() }
    // Opens the drawer at Gravity.END, so the drawer view is expected to sit at the end edge of
    // the layout.
    burgerButton?.setOnClickListener { drawerLayout.openDrawer(Gravity.END) }

    navigationView.setNavigationItemSelectedListener { menuItem ->
        vm.navigationDrawerItems.value?.getOrNull(menuItem.order)?.let {
            onMenuItemSelected(it)
        }
        true
    }
}

private fun initNavigationDrawer(
    navigationView: NavigationView,
    menuEntries: List<IDynamicMenuEntry>,
    navigationItemId: Int
) {
    val navigationMenu = navigationView.menu
    navigationMenu.clear()

    val addedMenuEntries = mutableListOf<IDynamicMenuEntry>()

    menuEntries.forEach {
        // The item id is the entry's target and the order comes from indexOf, so equal entries
        // share the first index and a tap on either one selects the first.
        navigationMenu.add(0, it.target, menuEntries.indexOf(it), it.title)
        addedMenuEntries.add(it)
    }

    with(navigationMenu) {
        for (i in 0 until size()) {
            // navigationItemId is passed to setActionView(int), so it is used as a layout resource
            // and inflated as every item's action view.
            getItem(i).setActionView(navigationItemId)
        }
    }
}
