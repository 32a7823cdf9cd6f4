/*
 * Fills each row of a list with a Product's image, title and description. It reuses an existing
 * row view when the list passes one in, and inflates list_item only when none is given.
 */
package com.alvinex.captionsforgirls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class ListViewAdapter extends ArrayAdapter<Product> {
    public ListViewAdapter(Context context, int resource, List<Product> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come in non-null and only need their fields reset; a new row is inflated
        // only when convertView is null.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout parameters of list_item's root are not applied.
            convertView = layoutInflater.inflate(R.layout.list_item, null);
        }

        Product p = getItem(position);

        ImageView image = convertView.findViewById(R.id.imageView);
        TextView title = convertView.findViewById(R.id.txtTitle);
        TextView description = convertView.findViewById(R.id.txtDescription);
        convertView.findViewById(R.id.container);

        // All three fields are reset each time, so a recycled row never shows the previous item's
        // data.
        image.setImageResource(p.getImageId());
        title.setText(p.getTitle());
        description.setText(p.getDescription());

        return convertView;
    }
}
