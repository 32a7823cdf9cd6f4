/*
 * Gives a ViewPager one card per Model entry. The pager reads getCount for the page total, then
 * calls instantiateItem for each position it keeps built and destroyItem when a page leaves. Both
 * calls act on the same inflated view. Positions are indexes into models, so that list must not
 * shrink while pages are shown.
 */
package com.alvinex.captionsforgirls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Supplies the quote screens' pages: one card a Model, showing its image, title and quote. The
 * inflated card is the key object, so isViewFromObject compares by identity.
 */
public class Adapter extends PagerAdapter {

    /**
     * Package-private so QuoteScreenTest can read it; the caller's list is held as is, not copied.
     */
    List<Model> models;
    Context context;

    public Adapter(List<Model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Passing attachToRoot false returns the card itself, with the container's layout
        // parameters; it is attached by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.item, container, false);

        ImageView imageView = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.desc);

        imageView.setImageResource(models.get(position).getImage());
        title.setText(models.get(position).getTitle());
        desc.setText(models.get(position).getDesc());

        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
