/*
 * Gives each tab a NavHostFragment in the same container, tagged bottomNavigation#0, #1 and so on.
 * Setup adds or reuses the hosts and attaches only the selected one. After that, the selection,
 * reselection and back stack listeners keep the selected tag, the first-tab flag and the LiveData
 * of the current NavController in step. Setup commits synchronously, so it must run while the
 * fragment manager's state is not saved.
 */
package de.cyvevia.framework.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bottom navigation its own [NavHostFragment] with its own graph and back
 * stack. The graphs are taken in the order of the menu items: the first graph belongs to the
 * first item, and so on. Only the selected tab's host is attached; the others are detached and
 * keep their state. Selecting another tab than the first puts the switch on the back stack, so
 * back returns to the first tab. Selecting the shown tab again calls the graph's
 * [NavGraphIdBundleModel.navigateBack].
 *
 * @return the NavController of the selected tab, and the menu item id of each graph.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<NavGraphIdBundleModel>,
    fragmentManager: FragmentManager,
    containerId: Int
): Pair<LiveData<NavController>, List<Int>> {

    // itemIds[i] is the menu item id of navGraphIds[i]; the two maps give the tag and the graph
    // for an item id.
    val itemIds = mutableListOf<Int>()
    val tagByItemId = mutableMapOf<Int, String>()
    val graphByItemId = mutableMapOf<Int, NavGraphIdBundleModel>()
    val selectedNavController = MutableLiveData<NavController>()

    // Graph i goes with menu item i, so the menu needs at least as many items as there are graphs,
    // or getItem throws.
    navGraphIds.forEachIndexed { index, navGraph ->
        val itemId = menu.getItem(index).itemId
        itemIds.add(itemId)
        tagByItemId[itemId] = getFragmentTag(index)
        graphByItemId[itemId] = navGraph
    }

    // The selected tab's host comes last: a host's view hands its NavController to the shared
    // container, and a detached host takes it away again, so the shown host has to be the last one.
    itemIds.withIndex().sortedBy { it.value == selectedItemId }.forEach { (index, itemId) ->
        val fragmentTag = getFragmentTag(index)
        // index is the position in itemIds from before the sort, so tag and graph still match the
        // item.
        val navGraph = navGraphIds[index]
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraph, containerId)
        if (selectedItemId == itemId) {
            selectedNavController.value = navHostFragment.navController
            // commitNow applies each change before the next host is handled, which keeps the order
            // the sort set up.
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    // The first tab is the base of the back stack, and its tag also names the entry pushed when
    // another tab is chosen.
    val firstFragmentTag = getFragmentTag(0)
    var selectedItemTag = tagByItemId[selectedItemId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        // A transaction after the state was saved would be lost, so the tab stays as it is.
        if (fragmentManager.isStateSaved) {
            return@setOnItemSelectedListener false
        }
        // An item without a graph is refused, so the bar keeps its old selection.
        val newlySelectedItemTag = tagByItemId[item.itemId] ?: return@setOnItemSelectedListener false
        if (selectedItemTag == newlySelectedItemTag) {
            return@setOnItemSelectedListener false
        }
        // Going back to the first tab pops the switch away; any other tab is put on top of the
        // first one, so that back leads to the first tab.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Every tag in tagByItemId had a host added during setup; if that host is gone, this cast
        // throws.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        // For example, with tabs 0, 1 and 2, choosing 2 while 1 is shown pops the 0-to-1 entry and
        // then pushes 0-to-2, while choosing 0 only pops.
        if (firstFragmentTag != newlySelectedItemTag) {
            // In one reordered transaction the new host is attached and made primary, so back goes
            // to its own stack first, and the first tab's host is detached; popping the entry
            // undoes all of it.
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag = newlySelectedItemTag
        isOnFirstFragment = selectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        true
    }

    setOnItemReselectedListener { item ->
        val tag = tagByItemId[item.itemId] ?: return@setOnItemReselectedListener
        val navHostFragment = fragmentManager.findFragmentByTag(tag) as? NavHostFragment
            ?: return@setOnItemReselectedListener
        // navigateBack is nullable, so a graph without it does nothing on reselection.
        graphByItemId[item.itemId]?.navigateBack?.invoke(navHostFragment, navHostFragment.navController)
    }

    // Back from another tab returns to the first tab: the selection follows.
    fragmentManager.addOnBackStackChangedListener {
        // When a pop removes the first tab's entry while another tab counted as shown, setting
        // selectedItemId runs the selection listener, which updates the state without a new
        // transaction.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            selectedItemId = itemIds.first()
        }
    }

    return selectedNavController to itemIds
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraph: NavGraphIdBundleModel,
    containerId: Int
): NavHostFragment {
    // A host restored with the fragment manager keeps its back stack.
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraph.id, navGraph.bundle)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags depend only on the index, so they stay the same after recreation, which is how restored
 * hosts are found again.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
