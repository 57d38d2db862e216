package com.norvefen.bit.whatsapp.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class EnglishFragnt_1 extends Fragment {
    private GridView gridView;
    private View view;
    /**
     * Image_id, Text_id and titles are parallel arrays of 12. The grid position indexes all three,
     * so they must keep the same order and length.
     */
    private int[] Image_id = {R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4, R.drawable.e5
            , R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10
            , R.drawable.e11, R.drawable.e12};
    private int[] Text_id = {R.string.k1, R.string.k2, R.string.k3, R.string.k4, R.string.k5, R.string.k6
            , R.string.k7, R.string.k8, R.string.k9, R.string.k10, R.string.k11, R.string.k12};

    private String[] titles = {"Alone", "Angry", "Anniversary", "Attitude",
            "Awesome", "Beautiful", "Best",
            "Birthday", "Boys", "Breakup",
            "Busy", "Care"};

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
                // Shifts the local index into a shared numbering: 0–11 become 10–21, after the
                // Hindi 0–9; EnglishFragnt_2 continues at 22.
                intent.putExtra("position", position + 10);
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
