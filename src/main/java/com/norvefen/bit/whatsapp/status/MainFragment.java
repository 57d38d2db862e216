/*
 * Shows six pages in a ViewPager with a row of six dot images, where dot n stands for page n-1 and
 * the dot for the current page is drawn large. onCreateView inflates the layout, then setUpView
 * finds the pager, gives it its adapter and finds the dots, and only after that are the
 * page-change and click listeners attached, since both dereference those fields. Tapping a dot
 * enlarges it and moves the pager to its page. Each page selection, by tap or swipe, first shrinks
 * all six dots and then btnAction enlarges the one matching the new position.
 */
package com.norvefen.bit.whatsapp.status;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MainFragment extends Fragment {

    /**
     * Root view of the inflated layout; setUpView and initButton look up the pager and dots inside
     * it, so it must be set before either runs.
     */
    private View view;
    private ViewPager mViewPager;
    /**
     * btn1 to btn6 map to pager positions 0 to 5 in that order, both in the click handlers and in
     * btnAction.
     */
    private ImageView btn1, btn2, btn3, btn4, btn5, btn6;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_viewpager, container, false);


        // Must come before setTab and onCircleButtonClick, which use mViewPager and the btn
        // fields; called later, those fields would still be null.
        setUpView();
        setTab();

        onCircleButtonClick();


        return view;
    }


    private void onCircleButtonClick() {

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enlarges the tapped dot at once; if the page really changes, onPageSelected then
                // redraws every dot from the new position anyway.
                btn1.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(0);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn2.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(1);


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn3.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(2);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn4.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(3);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn5.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(4);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn6.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(5);
            }
        });



    }





    private void setTab() {
        // Only onPageSelected does any work; the scroll callbacks are left empty.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // All six are reset first so that exactly one dot stays large after btnAction
                // runs.
                btn1.setImageResource(R.mipmap.smalldot);
                btn2.setImageResource(R.mipmap.smalldot);
                btn3.setImageResource(R.mipmap.smalldot);
                btn4.setImageResource(R.mipmap.smalldot);
                btn5.setImageResource(R.mipmap.smalldot);
                btn6.setImageResource(R.mipmap.smalldot);


                btnAction(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Enlarges the dot for a pager position; a position outside 0 to 5 matches no case and leaves
     * every dot small.
     */
    private void btnAction(int position) {
        switch (position) {
            case 0:
                btn1.setImageResource(R.mipmap.bigdot);

                break;
            case 1:


                btn2.setImageResource(R.mipmap.bigdot);

                break;
            case 2:

                btn3.setImageResource(R.mipmap.bigdot);

                break;
            case 3:

                btn4.setImageResource(R.mipmap.bigdot);

                break;
            case 4:


                btn5.setImageResource(R.mipmap.bigdot);

                break;
            case 5:

                btn6.setImageResource(R.mipmap.bigdot);

                break;

        }
    }

    private void setUpView() {

        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // The adapter is built on the hosting activity's fragment manager, and its six pages fill
        // this pager.
        mViewPager.setAdapter(new MyFragmentViewPagerAdapter(getActivity().getSupportFragmentManager()));
        initButton();


    }

    private void initButton() {

        btn1 = (ImageView) view.findViewById(R.id.btn1);
        // Only the first dot starts large, matching the pager's initial page 0.
        btn1.setImageResource(R.mipmap.bigdot);
        btn2 = (ImageView) view.findViewById(R.id.btn2);
        btn3 = (ImageView) view.findViewById(R.id.btn3);

        btn4 = (ImageView) view.findViewById(R.id.btn4);
        btn5 = (ImageView) view.findViewById(R.id.btn5);
        btn6 = (ImageView) view.findViewById(R.id.btn6);

    }

}
