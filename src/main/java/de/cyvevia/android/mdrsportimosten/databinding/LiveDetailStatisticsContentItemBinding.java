/*
 * Binds a statistics content row under a ConstraintLayout root: an icon, a team logo, a text and a
 * time stamp. Both inflate overloads produce the view tree and delegate to bind. bind looks up the
 * four children in a fixed order and builds the binding only when all are present. The fields are
 * final, so a binding points at one inflated row for its lifetime.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailStatisticsContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeStamp;

  private LiveDetailStatisticsContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView teamLogo, @NonNull TextView text,
      @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.icon = icon;
    this.teamLogo = teamLogo;
    this.text = text;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailStatisticsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailStatisticsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so layout params come from parent while adding stays
    // optional. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_detail_statistics_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailStatisticsContentItemBinding bind(@NonNull View rootView) {
    // Lookups go icon, teamLogo, text, timeStamp, and id keeps the current one. If, say, icon and
    // teamLogo exist but text does not, the message carries the resource name of R.id.text.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = rootView.findViewById(id);
      if (timeStamp == null) {
        break missingId;
      }

      return new LiveDetailStatisticsContentItemBinding((ConstraintLayout) rootView, icon,
          teamLogo, text, timeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
