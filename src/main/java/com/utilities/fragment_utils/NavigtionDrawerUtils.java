/*
 * Static helpers that lock, unlock, open or close the navigation drawer of an activity that
 * implements NavigationDrawerInterface.
 */
package com.utilities.fragment_utils;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;

/**
 * Class statis untuk mengatur settingan dari NavigationDrawerInterface
 *
 */
public class NavigtionDrawerUtils {

    /**
     * Locks the drawer closed so it cannot be swiped open. Activities without the interface are
     * left alone.
     */
    public static void deactivedNavigationDrawer(Activity activity) {
        if (isActivityNavigationDrawerInterface(activity))
            castToNavigationDrawerInterface(activity).getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public static void activedNavigationDrawer(Activity activity) {
        if (isActivityNavigationDrawerInterface(activity))
            castToNavigationDrawerInterface(activity).getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public static boolean isActivityNavigationDrawerInterface(Activity activity) {
        return activity instanceof NavigationDrawerInterface;
    }

    public static NavigationDrawerInterface castToNavigationDrawerInterface(Activity activity) {
        return ((NavigationDrawerInterface) activity);
    }

    /**
     * Requires an activity that implements NavigationDrawerInterface, because any other activity
     * makes the cast throw ClassCastException. closeNavigationDrawer has the same requirement.
     */
    public static void openNavigationDrawer(Activity activity) {
        castToNavigationDrawerInterface(activity).openNavigationDrawer();
    }

    public static void closeNavigationDrawer(Activity activity) {
        castToNavigationDrawerInterface(activity).closeNavigationDrawer();
    }
}
