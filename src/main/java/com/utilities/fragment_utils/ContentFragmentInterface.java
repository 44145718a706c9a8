package com.utilities.fragment_utils;

import android.support.v4.app.Fragment;

/**
 * Interface untuk Activity yang memiliki bergantian dengan fragmen didalam contentview.
 *
 */
public interface ContentFragmentInterface  {

    /**
     * FragmentUtils calls this after each replace, so the activity knows the shown fragment.
     */
    void setContentFragment(Fragment fragment);
    Fragment getContentFragment();

}
