/*
 * Binds each Product to a grid_item cell, setting its image, title and description. It reuses
 * recycled cells and inflates a new one only when none is passed in. requireNonNull makes a
 * missing inflater service or item fail at once with a NullPointerException.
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
import java.util.Objects;

public class ListViewAdapterMain extends ArrayAdapter<Product> {

    public ListViewAdapterMain(Context context, int resource, List<Product> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation and go straight to rebinding below.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater);
            convertView = inflater.inflate(R.layout.grid_item, null);
        }

        Product p = getItem(position);

        ImageView image = convertView.findViewById(R.id.imageView);
        TextView title = convertView.findViewById(R.id.txtTitle);
        TextView description = convertView.findViewById(R.id.txtDescription);
        // Checked before any field is set, so a null item fails here rather than partway through
        // binding.
        Objects.requireNonNull(p);

        // The image, title and description are always overwritten, so no data from an earlier item
        // is left in a reused cell.
        image.setImageResource(p.getImageId());
        title.setText(p.getTitle());
        description.setText(p.getDescription());

        return convertView;
    }
}
