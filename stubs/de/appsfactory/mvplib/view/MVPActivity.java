// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.appsfactory.mvplib.presenter.MVPPresenter;

/**
 * Activity with a presenter: in {@link #onCreate} the presenter is created, given this activity as
 * context and its saved state, and told it was created, all before the platform's onCreate runs,
 * so it exists for fragments restored there and for the subclass once super.onCreate returns.
 */
public abstract class MVPActivity<T extends MVPPresenter> extends AppCompatActivity {

    protected T mPresenter;

    public abstract T createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachContext(this);
        MVPPresenterState.restore(mPresenter, savedInstanceState);
        mPresenter.dispatchPresenterCreated();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MVPPresenterState.save(mPresenter, outState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detachContext();
        }
        super.onDestroy();
    }
}
