/*
 * View binding for layout_broadcast_and_image_rights, a LinearLayout holding four text views for
 * broadcast details and image rights. inflate creates the layout and hands it to bind. bind
 * fetches each child by id and either returns a binding with every field set or throws naming the
 * first id it could not find.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvevia.framework.article.R;

@SuppressWarnings("unchecked")
public final class LayoutBroadcastAndImageRightsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView broadcastInfo;

    public final TextView broadcastTitle;

    public final TextView imageRightsText;

    public final TextView imageRightsTitle;

    private LayoutBroadcastAndImageRightsBinding(LinearLayout rootView, TextView broadcastInfo,
            TextView broadcastTitle, TextView imageRightsText, TextView imageRightsTitle) {
        this.rootView = rootView;
        this.broadcastInfo = broadcastInfo;
        this.broadcastTitle = broadcastTitle;
        this.imageRightsText = imageRightsText;
        this.imageRightsTitle = imageRightsTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBroadcastAndImageRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBroadcastAndImageRightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching happens in the next step, and
        // it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_broadcast_and_image_rights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The bind function for the current class.
     * @param rootView The root view passed to the binding.
     */
    @NonNull
    public static LayoutBroadcastAndImageRightsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id being looked for.
        missingId: {
            // Lookups run in the order broadcastInfo, broadcastTitle, imageRightsText,
            // imageRightsTitle. If several views are absent, only the first in that order is
            // reported.
            id = R.id.broadcastInfo;
            TextView broadcastInfo = ViewBindings.findChildViewById(rootView, id);
            if (broadcastInfo == null) {
                break missingId;
            }

            id = R.id.broadcastTitle;
            TextView broadcastTitle = ViewBindings.findChildViewById(rootView, id);
            if (broadcastTitle == null) {
                break missingId;
            }

            id = R.id.imageRightsText;
            TextView imageRightsText = ViewBindings.findChildViewById(rootView, id);
            if (imageRightsText == null) {
                break missingId;
            }

            id = R.id.imageRightsTitle;
            TextView imageRightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageRightsTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException even when all four children exist.
            return new LayoutBroadcastAndImageRightsBinding((LinearLayout) rootView, broadcastInfo,
                    broadcastTitle, imageRightsText, imageRightsTitle);
        }
        // Builds the message from the resource name of the id left over from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
