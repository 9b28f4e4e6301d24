/*
 * Builds the media settings screen as a low-level fragment. getInstance stores the given view ids
 * in the arguments and sets a localized title. onCreateView injects the settings module, inflates
 * the data binding with the presenter, and may add separator lines to the recycler view. Which
 * views skip the separator comes from the settings module, not from the arguments.
 */
package de.cyvevia.framework.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.core.databinding.FragmentMediaSettingsBinding;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.presenter.MediaSettingsPresenter;
import de.cyvevia.framework.util.SeparatorDecoration;

import java.util.ArrayList;

/**
 * Fragment to display media setting entries
 */
public class MediaSettingsFragment extends ALowLevelFragment<MediaSettingsPresenter> {

    /**
     * Arguments key under which getInstance stores the view ids without decoration.
     */
    private static final String VIEW_WITHOUT_DECOR = "views.without.decor";

    @MVPInject
    private ISettingsModule settingsModule;

    /**
     * Returns an Instance of the MediaSettingsFragment
     * @param context Context
     * @param viewsWithoutDecor ViewIds for which no ItemDecoration like div lines can be applied
     * @return the new MediaSettingsFragment
     */
    public static MediaSettingsFragment getInstance(Context context, ArrayList<Integer> viewsWithoutDecor) {
        MediaSettingsFragment fragment = new MediaSettingsFragment();

        Bundle args = new Bundle();
        args.putIntegerArrayList(VIEW_WITHOUT_DECOR, viewsWithoutDecor);
        // Arguments must be set before setTitle, because setTitle also copies the title into the
        // arguments bundle only when one exists; getTitle falls back to that bundle.
        fragment.setArguments(args);
        fragment.setTitle(context.getString(R.string.settings_group_title_audio_video));
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to run first so that the @MVPInject field settingsModule is filled before
        // it is read below.
        MVPInjector.inject(getContext(), this);

        FragmentMediaSettingsBinding binding = FragmentMediaSettingsBinding.inflate(inflater);
        binding.setPresenter(this.mPresenter);

        Resources resources = getContext().getResources();
        // A boolean resource decides per configuration whether separators are drawn; when false,
        // the recycler view gets no item decoration at all.
        boolean decorationIsAllowed = resources.getBoolean(R.bool.settingRecycleViewDecoration);
        if (decorationIsAllowed) {
            ArrayList<Integer> viewsWithoutDecor = settingsModule.getViewsWithoutDecor();

            RecyclerView mRecyclerViewSecond = binding.getRoot().findViewById(R.id.recycler_media_settings);
            mRecyclerViewSecond.addItemDecoration(new SeparatorDecoration(getContext(),
                    resources.getColor(R.color.settings_view_decoration),
                    resources.getDimension(R.dimen.settings_divider_height),
                    resources.getDimension(R.dimen.settings_divider_margin),
                    viewsWithoutDecor));
        }
        return binding.getRoot();
    }

    @Override
    public MediaSettingsPresenter createPresenter() {
        // Each call creates a new presenter bound to this fragment.
        return new MediaSettingsPresenter(this);
    }


}
