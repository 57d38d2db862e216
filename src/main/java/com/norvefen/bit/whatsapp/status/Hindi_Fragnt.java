/*
 * Shows ten Hindi status category buttons and opens Main_Container for the one pressed.
 * onCreateView inflates hindi_layout, and init loads the hindiStatus string array and binds the
 * ten ImageButtons. The fragment then registers itself as the click listener on each button.
 * onClick picks the button by view id and sends the matching array entry, its index as position
 * and a Hindi list marker. Unlike the English grids, titles come from a string resource rather
 * than a field literal, and positions start at 0 with no offset.
 */
package com.norvefen.bit.whatsapp.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class Hindi_Fragnt extends Fragment implements View.OnClickListener {
    /**
     * Filled once in init from R.array.hindiStatus. onClick reads indices 0 to 9, so the array
     * must hold at least ten entries.
     */
    private String[] hindistatus;
    private View view;
    private ImageButton dharmik, sammany, sarv, olne, mano, maje, prem, pyar, udas, navin;
    /**
     * Reused across clicks; each case builds a fresh Intent into it before starting the activity,
     * so no extras carry over from an earlier click.
     */
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.hindi_layout, container, false);
        // init must run before the setOnClickListener calls, since it assigns the ten button
        // fields they dereference.
        init();
        dharmik.setOnClickListener(this);
        sammany.setOnClickListener(this);
        sarv.setOnClickListener(this);
        olne.setOnClickListener(this);
        mano.setOnClickListener(this);
        maje.setOnClickListener(this);
        prem.setOnClickListener(this);
        pyar.setOnClickListener(this);
        udas.setOnClickListener(this);
        navin.setOnClickListener(this);
        return view;
    }

    private void init() {
        hindistatus = getResources().getStringArray(R.array.hindiStatus);
        dharmik = (ImageButton) view.findViewById(R.id.dharmik);
        sammany = (ImageButton) view.findViewById(R.id.sammany);
        sarv = (ImageButton) view.findViewById(R.id.sarv);
        olne = (ImageButton) view.findViewById(R.id.olne);
        mano = (ImageButton) view.findViewById(R.id.mano);
        maje = (ImageButton) view.findViewById(R.id.maje);
        prem = (ImageButton) view.findViewById(R.id.prem);
        pyar = (ImageButton) view.findViewById(R.id.pyar);
        udas = (ImageButton) view.findViewById(R.id.udas);
        navin = (ImageButton) view.findViewById(R.id.navin);
    }

    @Override
    public void onClick(View view) {
        // Each case repeats one pattern with a fixed index n: value is hindistatus[n] and position
        // is n. The buttons from dharmik to navin therefore map to indices 0 to 9. An id not
        // listed matches no case and does nothing.
        switch (view.getId()) {
            case R.id.dharmik:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[0]);
                intent.putExtra("position", 0);
                // Same key as the English grids but a different string value, so the two sources
                // can be told apart by this extra.
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.sammany:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[1]);
                intent.putExtra("position", 1);
                intent.putExtra("list", "लिस्ट");

                startActivity(intent);
                break;
            case R.id.sarv:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[2]);
                intent.putExtra("position", 2);
                intent.putExtra("list", "लिस्ट");

                startActivity(intent);
                break;
            case R.id.olne:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[3]);
                intent.putExtra("position", 3);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.mano:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[4]);
                intent.putExtra("position", 4);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.maje:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[5]);
                intent.putExtra("position", 5);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.prem:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[6]);
                intent.putExtra("position", 6);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.pyar:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[7]);
                intent.putExtra("position", 7);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.udas:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[8]);
                intent.putExtra("position", 8);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                break;
            case R.id.navin:
                intent = new Intent(getActivity().getApplicationContext(), Main_Container.class);
                intent.putExtra("value", hindistatus[9]);
                intent.putExtra("position", 9);
                intent.putExtra("list", "लिस्ट");
                startActivity(intent);
                // navin is index 9, the highest position this fragment sends; for example,
                // pressing prem sends hindistatus[6] with position 6.
                break;
        }
    }
}
