/*
 * Overrides getProductList to return eight selfie captions in a new ArrayList each time. The
 * drawable and the spaced prompt line are the same for all rows, which leaves the title as the
 * only text that varies.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * Alone's caption screen, with selfie captions.
 */
public class Selfie extends Alone {
    @Override
    protected List<Product> getProductList() {
        // Stored in the inherited productList field as well as returned, replacing its previous
        // list.
        productList = new ArrayList<Product>();
        // CaptionScreenTest needs more than two rows, since it taps position 2 in both list and
        // grid mode.
        productList.add(new Product(R.drawable.cc, "But first, let me take a selfie.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Good lighting and a good mood.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Me, myself and my favourite angle.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Just a girl and her front camera.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Selfie game stronger than my Wi-Fi.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Smile, it confuses people.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Today's mood: camera ready.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Taking a selfie because the moment deserved it.", "C l i c k  t o  c o p y !"));
        return productList;
    }
}
