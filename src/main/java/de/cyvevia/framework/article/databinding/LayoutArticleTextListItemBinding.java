/*
 * View binding for layout_article_text_list_item. inflate creates the ConstraintLayout root, and
 * bind looks up its dot image and two text views by id. All three are required: the first missing
 * one ends the lookup and throws with its resource name, so a successful bind returns fully
 * populated fields.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvevia.framework.article.R;

@SuppressWarnings("unchecked")
public final class LayoutArticleTextListItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView dot;

    public final TextView text;

    public final TextView textDummy;

    private LayoutArticleTextListItemBinding(ConstraintLayout rootView, ImageView dot, TextView text, TextView textDummy) {
        this.rootView = rootView;
        this.dot = dot;
        this.text = text;
        this.textDummy = textDummy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here. It is attached afterwards when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_article_text_list_item, parent, false);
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
    public static LayoutArticleTextListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still names the view that was
        // missing.
        missingId: {
            id = R.id.dot;
            ImageView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            // For example, if dot is found but text is not, the break leaves id at R.id.text and
            // the message names that resource.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_dummy;
            TextView textDummy = ViewBindings.findChildViewById(rootView, id);
            if (textDummy == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new LayoutArticleTextListItemBinding((ConstraintLayout) rootView, dot, text,
                    textDummy);
        }
        // getResourceName throws its own exception if the id cannot be resolved to a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
