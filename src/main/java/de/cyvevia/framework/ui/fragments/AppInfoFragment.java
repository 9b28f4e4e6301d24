/*
 * Inflates the app info layout with data binding and hands the binding this fragment's presenter,
 * so the shown values come from AppInfoPresenter. getContentContainerId tells the base class the
 * layout's content_container, and createPresenter builds the presenter with this fragment as its
 * view.
 */
package de.cyvevia.framework.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.core.databinding.FragmentAppInfoBinding;
import de.cyvevia.framework.presenter.AppInfoPresenter;

/**
 * Shows app version, OS version, device and the end of the push token.
 */
public class AppInfoFragment extends ATopLevelFragment<AppInfoPresenter> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAppInfoBinding binding = FragmentAppInfoBinding.inflate(inflater, container, false);
        // The layout reads its values through this variable; without it the bound fields stay
        // empty.
        binding.setPresenter(mPresenter);
        return binding.getRoot();
    }

    @Override
    protected int getContentContainerId() {
        // Points at the content_container view of this layout.
        return R.id.content_container;
    }

    @Override
    public AppInfoPresenter createPresenter() {
        return new AppInfoPresenter(this);
    }
}
