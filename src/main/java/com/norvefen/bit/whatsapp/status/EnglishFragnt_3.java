/*
 * Grid of twelve English status categories, Flirt through Insult, that opens Main_Container on a
 * tap. It follows the same steps as the other grid fragments: inflate grid_layout, find gvEnglish
 * through init, and set a MyGridAdapter built from the image and string id arrays. It then
 * attaches a listener that sends the tapped title and a numeric position.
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

public class EnglishFragnt_3 extends Fragment {
    private GridView gridView;
    private View view;

    /**
     * Image_id, Text_id and titles are parallel: index n of each describes grid cell n. Reordering
     * one without the others mismatches picture, text and title.
     */
    private int[] Image_id = {R.drawable.e25, R.drawable.e26, R.drawable.e27, R.drawable.e28, R.drawable.e29,
            R.drawable.e30, R.drawable.e31, R.drawable.e32, R.drawable.e33, R.drawable.e34, R.drawable.e35, R.drawable.e36};
    private int[] Text_id = {R.string.k25, R.string.k26, R.string.k27, R.string.k28, R.string.k29, R.string.k30, R.string.k31,
            R.string.k32, R.string.k33, R.string.k34, R.string.k35, R.string.k36};

    private String[] titles = {"Flirt", "Food", "Friends", "Funny",
            "God", "Good Morning", "Good Night",
            "Gym", "Happiness", "Heart Touching",
            "Inspirational", "Insult"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();
        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long i) {

                Intent intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                // An item beyond the end of titles would throw here, since position is used
                // unchecked.
                intent.putExtra("value", titles[position]);
                // Offset 34 follows EnglishFragnt_2's range of 22 to 33; here cell 0 sends 34 and
                // cell 11 sends 45.
                intent.putExtra("position", position + 34);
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
