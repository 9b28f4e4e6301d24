/*
 * Inflates the contact layout with data binding and gives it this fragment's presenter.
 * getContentContainerId reports the layout's content_container, and createPresenter builds a
 * ContactPresenter that has this fragment as its view.
 */
package de.cyvevia.framework.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.core.R;
import de.cyvevia.framework.core.databinding.FragmentContactBinding;
import de.cyvevia.framework.presenter.ContactPresenter;

/**
 * Shows the contact page.
 */
public class ContactFragment extends ATopLevelFragment<ContactPresenter> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentContactBinding binding = FragmentContactBinding.inflate(inflater, container, false);
        // The layout's content and actions are bound to the presenter through this variable.
        binding.setPresenter(mPresenter);
        return binding.getRoot();
    }

    @Override
    protected int getContentContainerId() {
        return R.id.content_container;
    }

    @Override
    public ContactPresenter createPresenter() {
        // The presenter is given this fragment as its view.
        return new ContactPresenter(this);
    }
}
