/*
 * Grid of six English status categories, Unique through Work, that opens Main_Container for the
 * tapped one. Like the twelve-cell grids, it inflates grid_layout, binds gvEnglish in init and
 * fills the grid from Image_id and Text_id. A tap passes the title, an offset position and the
 * "list" marker.
 */
package com.norvefen.bit.whatsapp.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class EnglishFragnt_6 extends Fragment {
    private GridView gridView;
    private View view;

    /**
     * Each of the three parallel arrays holds only six entries, so valid grid positions are 0 to
     * 5.
     */
    private int[] Image_id = {R.drawable.e61, R.drawable.e62, R.drawable.e63, R.drawable.e64, R.drawable.e65, R.drawable.e66};
    private int[] Text_id = {R.string.k61, R.string.k62, R.string.k63, R.string.k64, R.string.k65, R.string.k66};

    private String[] titles = {"Unique", "Weekend", "Wife"
            , "Winter", "Wise", "Work"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();
        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long i) {

                Intent intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                // A grid position past the sixth entry would throw, as titles is read unchecked.
                intent.putExtra("value", titles[position]);
                // Offset 70: cells 0 to 5 send 70 to 75, after EnglishFragnt_5's range of 58 to
                // 69.
                intent.putExtra("position", position + 70);
                intent.putExtra("list", "list");

                startActivity(intent);
            }
        });
        return view;
    }

    private void init() {
        gridView = (GridView) view.findViewById(R.id.gvEnglish);
    }
}
