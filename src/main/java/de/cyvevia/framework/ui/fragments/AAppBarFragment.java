package de.cyvevia.framework.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown in the app bar of a menu activity (see
 * {@code ABaseActivity#attachFragmentToAppBar}).
 */
public abstract class AAppBarFragment extends Fragment {
}
