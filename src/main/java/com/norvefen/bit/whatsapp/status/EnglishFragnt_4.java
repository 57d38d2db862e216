/*
 * Grid of twelve English status categories, Jealous through School, built the same way as the
 * other English grid fragments. The view is inflated from grid_layout, gvEnglish is bound in init,
 * and the adapter and item listener are attached after that. A tap starts Main_Container with the
 * tapped title, a position offset for this grid and the "list" marker.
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

public class EnglishFragnt_4 extends Fragment {
    private GridView gridView;
    private View view;

    private int[] Image_id = {R.drawable.e37, R.drawable.e38, R.drawable.e39, R.drawable.e40
            , R.drawable.e41, R.drawable.e42, R.drawable.e43, R.drawable.e44, R.drawable.e45
            , R.drawable.e46, R.drawable.e47, R.drawable.e48};
    private int[] Text_id = {R.string.k37, R.string.k38, R.string.k39, R.string.k40, R.string.k41, R.string.k42
            , R.string.k43, R.string.k44, R.string.k45, R.string.k46, R.string.k47, R.string.k48};

    /**
     * The trailing comma adds no element; titles still holds 12 entries, matching the other two
     * arrays.
     */
    private String[] titles = {"Jealous", "Kids", "Latest",
            "Life", "Love", "Marriage",
            "Music", "Naughty", "Rain",
            "Relationship", "Sad", "School",
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();
        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long i) {

                Intent intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                // position comes from the GridView and indexes titles directly, so titles needs an
                // entry for every cell the adapter shows.
                intent.putExtra("value", titles[position]);
                // Offset 46: cell 0 sends 46 and cell 11 sends 57, directly after
                // EnglishFragnt_3's range of 34 to 45.
                intent.putExtra("position", position + 46);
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
