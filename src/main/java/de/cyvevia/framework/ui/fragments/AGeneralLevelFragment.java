package de.cyvevia.framework.ui.fragments;

import de.appsfactory.mvplib.view.MVPFragment;
import de.cyvevia.framework.presenter.BaseFragmentPresenter;

/**
 * Common base of the top level and low level fragments: an MVP fragment whose presenter is a
 * {@link BaseFragmentPresenter}.
 *
 * @param <T> the presenter type
 */
public abstract class AGeneralLevelFragment<T extends BaseFragmentPresenter> extends MVPFragment<T> {
}
