/*
 * Replaces Alone's caption list with eight saree captions, rebuilding it on every getProductList
 * call. Each Product reuses the cc drawable and the spaced prompt as its description, so the
 * caption itself is the title.
 */
package com.alvinex.captionsforgirls;

import java.util.ArrayList;
import java.util.List;

/**
 * Alone's caption screen, with saree captions.
 */
public class Saree extends Alone {
    @Override
    protected List<Product> getProductList() {
        // After every call, the inherited productList field points at this new list.
        productList = new ArrayList<Product>();
        // Row order is position order, and CaptionScreenTest copies position 2, the third line.
        productList.add(new Product(R.drawable.cc, "Six yards of grace, zero apologies.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Some stories are best told in a saree.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Draped in tradition, styled in confidence.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "When in doubt, wear a saree.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Pleats perfect, heart happy.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "A saree never goes out of style, and neither do I.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Bindi on, worries off.", "C l i c k  t o  c o p y !"));
        productList.add(new Product(R.drawable.cc, "Elegance is not about being noticed, it is about being remembered.", "C l i c k  t o  c o p y !"));
        return productList;
    }
}
