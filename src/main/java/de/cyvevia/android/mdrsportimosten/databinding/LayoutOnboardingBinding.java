/*
 * Holds typed references to the onboarding screen's root ConstraintLayout and its named child
 * views, so callers look each view up only once. The inflate overloads create
 * R.layout.layout_onboarding, optionally add it to a parent, and pass the root to bind. bind finds
 * every child by id in a fixed order and then builds the immutable holder through the private
 * constructor. The two included sections, noInternet and serverError, are wrapped in their own
 * binding objects rather than exposed as raw views. If a child is absent, binding stops with a
 * NullPointerException that names that child's resource.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.cyvevia.android.mdrsportimosten.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; once built, every
 * field stays fixed.
 */
public final class LayoutOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintCancelButton;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final TextView hintOkButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * A nested binding built with LayoutNoInternetViewBinding.bind on the included view, not the
   * view itself; serverError below is built the same way.
   */
  @NonNull
  public final LayoutNoInternetViewBinding noInternet;

  @NonNull
  public final RecyclerView onBoardingRV;

  @NonNull
  public final TextView ready;

  @NonNull
  public final LayoutServerErrorViewBinding serverError;

  private LayoutOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout buttonContainer, @NonNull TextView cancel, @NonNull TextView hint,
      @NonNull TextView hintCancelButton, @NonNull LinearLayout hintContainer,
      @NonNull TextView hintOkButton, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LayoutNoInternetViewBinding noInternet, @NonNull RecyclerView onBoardingRV,
      @NonNull TextView ready, @NonNull LayoutServerErrorViewBinding serverError) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.hint = hint;
    this.hintCancelButton = hintCancelButton;
    this.hintContainer = hintContainer;
    this.hintOkButton = hintOkButton;
    this.loadingAnimation = loadingAnimation;
    this.noInternet = noInternet;
    this.onBoardingRV = onBoardingRV;
    this.ready = ready;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is left detached and is not given layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand with addView, so the
    // method always returns the inflated root and never the parent. Passing attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each step stores its id in id before calling findViewById, so a break leaves id naming the
    // view that was missing. For example, if hint is absent, id still holds R.id.hint when control
    // leaves the block, and the error reports that name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintCancelButton;
      TextView hintCancelButton = rootView.findViewById(id);
      if (hintCancelButton == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      LinearLayout hintContainer = rootView.findViewById(id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hintOkButton;
      TextView hintOkButton = rootView.findViewById(id);
      if (hintOkButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // The include is wrapped as soon as it passes its null check, so a later missing view still
      // stops binding before the constructor runs.
      LayoutNoInternetViewBinding binding_noInternet = LayoutNoInternetViewBinding.bind(noInternet);

      id = R.id.onBoardingRV;
      RecyclerView onBoardingRV = rootView.findViewById(id);
      if (onBoardingRV == null) {
        break missingId;
      }

      id = R.id.ready;
      TextView ready = rootView.findViewById(id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.serverError;
      View serverError = rootView.findViewById(id);
      if (serverError == null) {
        break missingId;
      }
      LayoutServerErrorViewBinding binding_serverError = LayoutServerErrorViewBinding.bind(serverError);

      // The cast to ConstraintLayout happens only after all twelve lookups have succeeded; a root
      // of another type throws ClassCastException here.
      return new LayoutOnboardingBinding((ConstraintLayout) rootView, barrier, buttonContainer,
          cancel, hint, hintCancelButton, hintContainer, hintOkButton, loadingAnimation,
          binding_noInternet, onBoardingRV, ready, binding_serverError);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
