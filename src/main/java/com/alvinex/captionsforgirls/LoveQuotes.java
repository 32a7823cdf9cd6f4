/*
 * Supplies CalmQuotes' pager with six love cards through getModels, built anew on each call and
 * cycling brochure, poster, namecard and sticker before starting over.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * CalmQuotes' quote screen, with love quotes.
 */
public class LoveQuotes extends CalmQuotes {
    @Override
    protected List<Model> getModels() {
        // At least five entries are needed: QuoteScreenTest checks that the pager's adapter holds
        // more than four, and that the first title is on a built card.
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Home", "Love is finding home in another person."));
        models.add(new Model(R.drawable.poster, "Simple things", "The best love is the kind that makes you better without asking you to change."));
        models.add(new Model(R.drawable.namecard, "Every day", "Love is not a feeling you wait for; it is a choice you make every day."));
        models.add(new Model(R.drawable.sticker, "Gentle", "Be gentle with the hearts that love you."));
        models.add(new Model(R.drawable.brochure, "Always", "In a world full of maybes, you are my always."));
        models.add(new Model(R.drawable.poster, "Enough", "Being loved by you is more than enough."));
        return models;
    }
}
