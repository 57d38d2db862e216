/*
 * Fills a grid from two parallel arrays of resource ids, one cell per entry, with an image from
 * Image_id and a string resource from Text_Id at the same position. The cell count comes from
 * Image_id alone, so Text_Id must be at least as long. Otherwise getView throws for the extra
 * positions.
 */
package com.norvefen.bit.whatsapp.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyGridAdapter extends BaseAdapter {
    private int Image_id[];
    private int Text_Id[];
    private Context context;

    
    public MyGridAdapter(Context context, int[] Image_id,int[] Text_Id) {
      
        this.context = context;
        this.Image_id = Image_id;
        this. Text_Id = Text_Id;

    }

    public int getCount() {
        return Image_id.length;
    }
    public Object getItem(int i) {
        // Items and ids are not used; null and 0 are returned for every position.
        return null;
    }
    public long getItemId(int i) {
        return 0;
    }
    public View getView(int position, View view, ViewGroup parent) {

        View grid;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled cell is reused and only has its text and image reset; a new one is inflated
        // without a parent.
        if (view == null) {
            grid = inflater.inflate(R.layout.item_gridview, null);
        } else {
            grid = view;
        }

        ImageView imageView = (ImageView) grid.findViewById(R.id.imageView);

        TextView textView = (TextView) grid.findViewById(R.id.textView);
        textView.setText(Text_Id[position]);


        imageView.setImageResource(Image_id[position]);

        return grid;
    }
}
