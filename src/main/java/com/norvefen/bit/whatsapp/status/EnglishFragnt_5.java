/*
 * Grid of twelve English status categories, Selfie through Trust, that opens Main_Container when a
 * cell is tapped. onCreateView inflates grid_layout and calls init to bind gvEnglish before
 * anything touches gridView. The MyGridAdapter then draws cells from Image_id and Text_id, and the
 * click listener turns the cell position into intent extras.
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

public class EnglishFragnt_5 extends Fragment {
    private GridView gridView;
    private View view;

    /**
     * Twelve entries each, matching Text_id and titles, so the valid grid positions are 0 to 11.
     */
    private int[] Image_id = {
            R.drawable.e49, R.drawable.e50, R.drawable.e51, R.drawable.e52, R.drawable.e53, R.drawable.e54
            , R.drawable.e55, R.drawable.e56, R.drawable.e57, R.drawable.e58, R.drawable.e59, R.drawable.e60};
    private int[] Text_id = {R.string.k49, R.string.k50, R.string.k51, R.string.k52, R.string.k53, R.string.k54
            , R.string.k55, R.string.k56, R.string.k57, R.string.k58, R.string.k59, R.string.k60};

    private String[] titles = {"Selfie", "Selfish", "Single",
            "Smart", "Smile", "Sorry",
            "Study", "Summer", "Sweet",
            "Thank you", "True", "Trust"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();
        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long i) {

                // The Intent takes the application context, whose package is used to resolve
                // Main_Container.
                Intent intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                // titles is indexed without a check, so an extra grid item would throw here.
                intent.putExtra("value", titles[position]);
                // Offset 58: cell 0 sends 58 and cell 11 sends 69; EnglishFragnt_6 continues at
                // 70.
                intent.putExtra("position", position + 58);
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
