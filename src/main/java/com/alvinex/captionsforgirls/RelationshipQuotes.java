/*
 * Overrides getModels with six relationship cards in a fresh list on each call. The drawables
 * repeat every four entries; each title is a short label, and the quote goes into the card's desc
 * text.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * CalmQuotes' quote screen, with relationship quotes.
 */
public class RelationshipQuotes extends CalmQuotes {
    @Override
    protected List<Model> getModels() {
        // QuoteScreenTest looks for the first entry's title on the opening cards, and the list
        // must have more than four entries.
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.brochure, "Teamwork", "A good relationship is two people on the same team."));
        models.add(new Model(R.drawable.poster, "Trust", "Trust is the glue that holds two hearts together."));
        models.add(new Model(R.drawable.namecard, "Talk", "The strongest couples talk about everything, even the hard things."));
        models.add(new Model(R.drawable.sticker, "Growing", "Grow together, not apart."));
        models.add(new Model(R.drawable.brochure, "Little things", "Relationships are built on little things done every day."));
        models.add(new Model(R.drawable.poster, "Best friend", "Marry your best friend, and the laughter never ends."));
        return models;
    }
}
