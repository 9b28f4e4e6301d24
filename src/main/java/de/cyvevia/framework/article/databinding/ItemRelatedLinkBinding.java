/*
 * View binding for item_related_link, a layout whose root is itself a TextView. inflate builds the
 * view and bind wraps it, exposing the same TextView as both the root and relatedLink.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.framework.article.R;

@SuppressWarnings("unchecked")
public final class ItemRelatedLinkBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView relatedLink;

    private ItemRelatedLinkBinding(TextView rootView, TextView relatedLink) {
        this.rootView = rootView;
        this.relatedLink = relatedLink;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters. Attaching is
        // done separately, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_related_link, parent, false);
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
    public static ItemRelatedLinkBinding bind(@NonNull View rootView) {
        // An explicit check, since the annotation alone does not stop a null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView textView = (TextView) rootView;
        return new ItemRelatedLinkBinding((TextView) rootView, textView);
    }
    
}
