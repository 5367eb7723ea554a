/*
 * Supplies the three pages of a fragment pager: position 0 is HomeFragment, 1 is CloudKeyFragment
 * and 2 is MineFragment. getItem builds a new fragment on each call.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;
import com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2. getCount returns 3, so the pager only asks
        // for positions the switch covers.
        Fragment fragment = null;
        switch (position){
            case 0: fragment = new HomeFragment(); break;
            case 1:
                fragment = new CloudKeyFragment();
                break;
            case 2: fragment = new MineFragment(); break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
