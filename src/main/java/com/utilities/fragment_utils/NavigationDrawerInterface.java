package com.utilities.fragment_utils;

import android.support.v4.widget.DrawerLayout;

/**
 * Fungsi dari interface NavigationDrawerInterface untuk authentik control navigation drawer
 * Activity yang implementasi interfece ini untuk bertanggung jawab dengan open dan close
 * navigaton drawernya
 *
 */

public interface NavigationDrawerInterface  {

    void openNavigationDrawer();
    void closeNavigationDrawer();
    /**
     * NavigtionDrawerUtils locks or unlocks the drawer through this, so it must not return null.
     */
    DrawerLayout getDrawerLayout();
}
