/*
 * Shows twelve English status categories in a grid and opens Main_Container for the one tapped.
 * onCreateView inflates grid_layout, and init then finds the GridView inside that inflated view.
 * Only after that are the adapter and click listener attached, so init must run after inflation
 * and before gridView is used. The adapter receives Image_id and Text_id, while the click listener
 * reads titles at the same position.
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

public class EnglishFragnt_2 extends Fragment {
    private GridView gridView;
    private View view;
    /**
     * Image_id, Text_id and titles are parallel arrays of 12. The grid position indexes all three,
     * so they must keep the same order and length.
     */
    private int[] Image_id = {R.drawable.e13, R.drawable.e14, R.drawable.e15, R.drawable.e16, R.drawable.e17
            , R.drawable.e18, R.drawable.e19, R.drawable.e20, R.drawable.e21, R.drawable.e22
            , R.drawable.e23, R.drawable.e24};
    private int[] Text_id = {R.string.k13, R.string.k14, R.string.k15, R.string.k16, R.string.k17, R.string.k18
            , R.string.k19, R.string.k20, R.string.k21, R.string.k22, R.string.k23, R.string.k24};

    private String[] titles = {"Cheat", "Childhood", "Clever", "College",
            "Cool", "Crazy", "Creative",
            "Crush", "Dance", "Emotional",
            "Exam", "Family"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();
        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long i) {

                Intent intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                // titles is read by the raw grid position, so any item past its length would throw
                // ArrayIndexOutOfBoundsException.
                intent.putExtra("value", titles[position]);
                // Positions here are offset by 22, so taps on cells 0 to 11 send 22 to 33.
                // EnglishFragnt_3 starts at 34, so the numbers stay distinct across these grids.
                intent.putExtra("position", position + 22);
                // The literal "list" is the marker the English grids send; Hindi_Fragnt sends a
                // different string under the same key.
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
