// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.appsfactory.mvplib.presenter.MVPPresenter;

/**
 * Fragment with a presenter: in {@link #onCreate} the presenter is created, given the host
 * activity as context and its saved state, and told it was created, so it exists when the view is
 * created. It is destroyed with the fragment and loses its context when the fragment detaches.
 */
public abstract class MVPFragment<T extends MVPPresenter> extends Fragment {

    protected T mPresenter;

    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachContext(requireContext());
        MVPPresenterState.restore(mPresenter, savedInstanceState);
        mPresenter.dispatchPresenterCreated();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MVPPresenterState.save(mPresenter, outState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (mPresenter != null) {
            mPresenter.detachContext();
        }
        super.onDetach();
    }
}
