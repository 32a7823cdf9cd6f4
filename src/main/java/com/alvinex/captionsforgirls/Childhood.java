/*
 * Fills this screen's caption list by overriding getProductList with eight Products, built fresh
 * on each call. All eight share the cc drawable and the spaced tap prompt, so only the caption
 * title differs.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * Alone's caption screen, with childhood captions.
 */
public class Childhood extends Alone {
    @Override
    protected List<Product> getProductList() {
        // The new list also replaces whatever the inherited productList field held.
        productList = new ArrayList<Product>();
        // CaptionScreenTest taps position 2 and expects that title on the clipboard, so at least
        // three rows must stay.
        productList.add(new Product(R.drawable.cc, "Still a kid at heart, just with a bigger bedtime.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Scraped knees, sticky fingers and the best summers of my life.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Back when my only worry was who got the swing first.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pillow forts were my first dream house.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Grew up, but never out of cartoons.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Childhood friends are the ones who knew you before you knew yourself.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Take me back to chalk drawings and ice cream trucks.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Little me would be proud of big me.", "C l i c k  t o  c o p y !"));
        return productList;
    }
}
