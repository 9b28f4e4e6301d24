/*
 * A paragraph text view with a fixed article text style, end ellipsizing, bottom paragraph
 * padding, full-width wrap-content layout params and link handling via
 * ArticleModuleBindings.setMdrLinks. Every constructor reaches init after super, so init's style,
 * padding and layout params replace any values supplied through XML attributes.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.bindings.ArticleModuleBindings;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setTextAppearance(getContext(), R.style.ArticleTextStyle);
        setEllipsize(TextUtils.TruncateAt.END);
        setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.text_wrapper_paragraph_bottom_padding));
        // These params are replaced if the view is later added to a parent with explicit params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ArticleModuleBindings.setMdrLinks(this, true);

        // Hyphenation frequency and break strategy exist only from API 23 (M); older devices keep
        // the platform's default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
            setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
        }
    }
}
