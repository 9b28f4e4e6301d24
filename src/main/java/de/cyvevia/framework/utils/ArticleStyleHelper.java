/*
 * Resolves article card text background colours from resources. The first overload picks a read or
 * unread variant by teaser state and then a dark or light variant; the second picks only the dark
 * or light base colour.
 */
package de.cyvevia.framework.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.enums.TeaserState;

public class ArticleStyleHelper {

    private ArticleStyleHelper() {
        // static helper
    }

    public static int getArticleCardTextBackgroundColor(Context context, TeaserState teaserState, boolean emphasize,
                                                        boolean dark) {
        int colorRes;

        // Any state other than READ, including null, takes the 08 variants.
        if (teaserState == TeaserState.READ) {
            if (dark) {
                colorRes = R.color.accent_color_read;
            } else {
                colorRes = R.color.main_color_read;
            }
        } else {
            if (dark) {
                colorRes = R.color.accent_color_08;
            } else {
                colorRes = R.color.main_color_08;
            }
        }
        // Returns a resolved colour int, not a resource id.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getArticleCardTextBackgroundColor(Context context, boolean emphasize, boolean dark) {
        int colorRes;

        if (dark) {
            colorRes = R.color.accent_color;
        } else {
            colorRes = R.color.main_color;
        }

        return ContextCompat.getColor(context, colorRes);
    }
}
