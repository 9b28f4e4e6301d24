/*
 * Sizes teaser cards from the display width scaled by the stream weight: an open card is square, a
 * new card has a 16:9 height, and any other state uses a fixed dimension. Heights of the new and
 * default states grow with font scale, more on tablets, up to a cap.
 */
package de.cyvevia.framework.styles.impl;

import android.content.Context;
import android.content.res.Resources;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.enums.TeaserState;
import de.cyvevia.framework.styles.ITeaserCardSizer;

public class QuadraticTeaserCardSizer implements ITeaserCardSizer
{
    private static final float FACTOR_16_TO_9 = 16.0f/9.0f;
    private static final float MAX_SCALE = 1.45f;
    private static final float MAX_FONT_SCALE = 1.3f;

    @Override
    public int getMaxCardHeight(Context context)
    {
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        Resources resources = context.getResources();
        // The compound assignment truncates back to int; e.g. 1080 px with weight 2 of 3 gives
        // 720.
        maxWidth *= 1.0f * resources.getInteger(R.integer.article_stream_weight)/resources.getInteger(R.integer.article_stream_weight_sum);
        return maxWidth;
    }

    @Override
    public int getCardHeight(Context context, TeaserState state, boolean isTablet)
    {
        int height = getMaxCardHeight(context);

        // Font scales below 1 never shrink cards; e.g. a tablet with font scale 1.2 gives 1.56,
        // capped to 1.45.
        float scale = Math.min(MAX_SCALE, Math.max(1.0f, context.getResources().getConfiguration().fontScale) * (isTablet ? MAX_FONT_SCALE : 1.0f));

        switch(state)
        {
            case OPEN:
                return height;
            case NEW:
                // E.g. a height of 720 at scale 1.0 gives 405.
                return (int)((height/FACTOR_16_TO_9) * scale);
            default:
                return (int)(scale * (context.getResources().getDimension(R.dimen.card_height_read_state) + context.getResources().getDimension(R.dimen.general_margin_article_horizontal) * 2));
        }
    }
}
