/*
 * Fixes the layout, binding variable and content container of a navigation module whose menu is a
 * drawer at the end edge, leaving the presenter type to subclasses. Opening and closing both
 * search the activity's content view tree for the first DrawerLayout and do nothing when there is
 * none.
 */
package de.cyvevia.framework.modules.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.modules.ANavigationModule;
import de.cyvevia.framework.presenter.ANavigationPresenter;

/**
 * Navigation with the menu in a drawer on the right (layout view_navigation_drawer_right).
 */
public abstract class ARightMenuNavigationModule<T extends ANavigationPresenter> extends ANavigationModule<T> {

    @Override
    public int getLayoutId() {
        return R.layout.view_navigation_drawer_right;
    }

    @Override
    public int getPresenterVariableId() {
        return BR.presenter;
    }

    @Override
    public int getContentContainerId() {
        return R.id.content_container;
    }

    @Override
    public void openMenu(AppCompatActivity activity) {
        DrawerLayout drawer = findDrawer(activity.findViewById(android.R.id.content));
        if (drawer != null) {
            // GravityCompat.END is the right edge in left-to-right layouts and the left edge in
            // right-to-left ones.
            drawer.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void closeMenu(AppCompatActivity activity) {
        DrawerLayout drawer = findDrawer(activity.findViewById(android.R.id.content));
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * Depth-first search: it returns the view itself if it is a DrawerLayout, else the first one
     * found among its children in order, else null. For example, a tree of content, then a
     * FrameLayout, then a DrawerLayout finds the drawer two levels down.
     */
    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout drawer = findDrawer(group.getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }
}
