/*
 * Supplies the six pages of a ViewPager, building a new fragment of a different class for each
 * position from 0 to 5, each with an empty argument bundle. FragmentStatePagerAdapter can drop
 * pages that are off screen and call getItem again later, so each call must return a new instance
 * rather than a cached one.
 */
package com.norvefen.bit.whatsapp.status;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class MyFragmentViewPagerAdapter extends FragmentStatePagerAdapter {



    public MyFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {
        // A position outside 0 to 5 would return null, but getCount keeps the pager's requests
        // inside that range.
        Fragment fragment = null;
        Bundle data = new Bundle();
        switch (i) {
            case 0:
                fragment = new EnglishFragnt_1();
                fragment.setArguments(data);
                break;
            case 1:

                fragment = new EnglishFragnt_2();
                fragment.setArguments(data);
                break;
            case 2:

                fragment = new EnglishFragnt_3();
                fragment.setArguments(data);
                break;
            case 3:

                fragment = new EnglishFragnt_4();
                fragment.setArguments(data);
                break;
            case 4:

                fragment = new EnglishFragnt_5();
                fragment.setArguments(data);
                break;
            case 5:
                fragment = new EnglishFragnt_6();
                fragment.setArguments(data);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem, and to the six dot buttons in
        // MainFragment.
        return 6;
    }
}
