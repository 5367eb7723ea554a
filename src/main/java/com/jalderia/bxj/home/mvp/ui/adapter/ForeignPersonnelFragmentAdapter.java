/*
 * Backs a two-page pager: position 0 builds a new ForeignPersonnelExamineFragment and position 1 a
 * new ForeignPersonnelRecordFragment whenever the FragmentPagerAdapter asks for a page.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelExamineFragment;
import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelRecordFragment;

public class ForeignPersonnelFragmentAdapter extends FragmentPagerAdapter {

    public ForeignPersonnelFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ForeignPersonnelExamineFragment();
            case 1:
                return new ForeignPersonnelRecordFragment();
        }
        // Only positions other than 0 and 1 reach this null, and the getCount of 2 keeps the pager
        // from requesting them.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
