/*
 * Overrides getModels with six quote cards in a new list on each call; the four drawables repeat
 * in order, so the fifth and sixth reuse the first two.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * CalmQuotes' quote screen, with dream quotes.
 */
public class DreamQuotes extends CalmQuotes {
    @Override
    protected List<Model> getModels() {
        // QuoteScreenTest expects the pager's adapter to hold more than four models, so keep at
        // least five.
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Dream big", "Dream big, start small, but most of all, start."));
        models.add(new Model(R.drawable.poster, "Wide awake", "The best dreams happen when you are awake and working on them."));
        models.add(new Model(R.drawable.namecard, "Keep dreaming", "A dream does not become reality through magic; it takes sweat, determination and hard work."));
        models.add(new Model(R.drawable.sticker, "Your own sky", "Do not let anyone shrink your dreams to fit their sky."));
        models.add(new Model(R.drawable.brochure, "One step", "Every big dream began with one small step."));
        models.add(new Model(R.drawable.poster, "Believe it", "Believe in your dreams even when nobody else does."));
        return models;
    }
}
