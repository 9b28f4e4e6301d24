/*
 * View binding for layout_cititation_view, a merge layout with no root of its own. inflate places
 * its children directly inside a required parent and binds that parent. bind looks up seven
 * children by id (author, source, author wrapper, end quote, text and two spaces) and throws
 * naming the first that is missing. The binding's root is therefore the caller's parent view, not
 * a view created by the layout.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvevia.framework.article.R;

@SuppressWarnings("unchecked")
public final class LayoutCititationViewBinding implements ViewBinding {

    /**
     * Holds the view the children were found under, which after inflate is the parent itself. This
     * is why it is typed as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView citationAuthor;

    @NonNull
    public final TextView citationAuthorSource;

    @NonNull
    public final LinearLayout citationAuthorWrapper;

    @NonNull
    public final TextView citationEndQuote;

    @NonNull
    public final TextView citationText;

    @NonNull
    public final Space spaceEnd;

    @NonNull
    public final Space spaceStart;

    private LayoutCititationViewBinding(@NonNull View rootView, @NonNull TextView citationAuthor,
            @NonNull TextView citationAuthorSource, @NonNull LinearLayout citationAuthorWrapper,
            @NonNull TextView citationEndQuote, @NonNull TextView citationText,
            @NonNull Space spaceEnd, @NonNull Space spaceStart) {
        this.rootView = rootView;
        this.citationAuthor = citationAuthor;
        this.citationAuthorSource = citationAuthorSource;
        this.citationAuthorWrapper = citationAuthorWrapper;
        this.citationEndQuote = citationEndQuote;
        this.citationText = citationText;
        this.spaceEnd = spaceEnd;
        this.spaceStart = spaceStart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the merge layout into the given parent and binds it.
     */
    @NonNull
    public static LayoutCititationViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to receive its children, so a null
        // parent is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children straight into parent. bind then
        // searches parent for them.
        inflater.inflate(R.layout.layout_cititation_view, parent);
        return bind(parent);
    }

    /**
     * The bind function for the current class.
     * @param rootView The root view passed to the binding.
     */
    @NonNull
    public static LayoutCititationViewBinding bind(@NonNull View rootView) {
        int id;
        // Checks run author, source, wrapper, end quote, text, end space, start space. The first
        // one absent is the one named in the exception.
        missingId: {
            id = R.id.citation_author;
            TextView citationAuthor = ViewBindings.findChildViewById(rootView, id);
            if (citationAuthor == null) {
                break missingId;
            }

            id = R.id.citation_author_source;
            TextView citationAuthorSource = ViewBindings.findChildViewById(rootView, id);
            if (citationAuthorSource == null) {
                break missingId;
            }

            id = R.id.citation_author_wrapper;
            // The local's type adds a cast, so a view with this id of another class fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout citationAuthorWrapper = ViewBindings.findChildViewById(rootView, id);
            if (citationAuthorWrapper == null) {
                break missingId;
            }

            id = R.id.citation_end_quote;
            TextView citationEndQuote = ViewBindings.findChildViewById(rootView, id);
            if (citationEndQuote == null) {
                break missingId;
            }

            id = R.id.citation_text;
            TextView citationText = ViewBindings.findChildViewById(rootView, id);
            if (citationText == null) {
                break missingId;
            }

            id = R.id.space_end;
            Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceEnd == null) {
                break missingId;
            }

            id = R.id.space_start;
            Space spaceStart = ViewBindings.findChildViewById(rootView, id);
            if (spaceStart == null) {
                break missingId;
            }

            // The root is passed without a cast, so any View works as long as all seven children
            // are found under it.
            return new LayoutCititationViewBinding(rootView, citationAuthor, citationAuthorSource,
                    citationAuthorWrapper, citationEndQuote, citationText, spaceEnd, spaceStart);
        }
        // id still holds the lookup that failed, so the message names exactly that resource, and
        // resolving an unknown id throws from getResourceName instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
