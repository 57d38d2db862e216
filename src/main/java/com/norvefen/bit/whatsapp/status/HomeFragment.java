/*
 * Landing screen with two animated buttons that lead to the English or Hindi category screens.
 * onCreateView inflates fragment_home, sets the activity's pending transition and calls init,
 * which loads the two slide animations and starts them on the buttons. Clicks go to onClick, which
 * casts the host to MainActivity to swap fragments, so this fragment works only inside
 * MainActivity.
 */
package com.norvefen.bit.whatsapp.status;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

public class HomeFragment extends Fragment implements View.OnClickListener, Animation.AnimationListener {

    private ImageButton btnEnglish, btnhindi;
    private View view;
    Animation topToCenter;
    Animation bottomToCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.push_up_out);
        init();
        btnEnglish.setOnClickListener(this);
        btnhindi.setOnClickListener(this);

        // The listener is attached after init has already started both animations; all three
        // callbacks are empty, so the registration changes no behaviour.
        topToCenter.setAnimationListener(this);
        bottomToCenter.setAnimationListener(this);

        return view;
    }

    private void init() {
        topToCenter = AnimationUtils.loadAnimation(getContext(), R.anim.top_to_center);
        bottomToCenter = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_to_center);

        btnhindi = (ImageButton) view.findViewById(R.id.btnHindi);
        btnEnglish = (ImageButton) view.findViewById(R.id.btnEnglish);

        btnhindi.startAnimation(bottomToCenter);
        btnEnglish.startAnimation(topToCenter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnEnglish:
                ((MainActivity) getActivity()).changeFrag(new MainFragment(), null, "MainFragment", true);
                break;

            case R.id.btnHindi:
                ((MainActivity) getActivity()).changeFrag(new Hindi_Fragnt(), null, "Hindi_Fragnt", true);
                break;
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
