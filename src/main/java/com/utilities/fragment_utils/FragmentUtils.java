/*
 * Static helpers that swap fragments in an activity's container view, remember the shown fragment
 * through ContentFragmentInterface, and store or restore fragment references in a saved-state
 * Bundle. Activities that do not implement that interface still get their transactions, but no
 * current fragment is recorded for them and getCurrentFragment returns null. A fragment saved
 * under a key with one FragmentManager must be read back with the same key from the same manager.
 */
package com.utilities.fragment_utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class FragmentUtils {

    /**
     * Private constructor, since the class holds only static methods.
     */
    private FragmentUtils() {

    }

    public static void replaceFragment(AppCompatActivity activity, int resContainer, Fragment fragment) {
        // A null fragment is ignored: no transaction runs and the recorded current fragment stays
        // unchanged.
        if (fragment != null) {
            activity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(resContainer, fragment)
                    .commit();
            setCurrentFragment(activity, fragment);
        }
    }

    /**
     * Adds on top of the fragments already in the container instead of replacing them, and pushes
     * an unnamed back-stack entry so Back removes it. Unlike replaceFragment, it does not update
     * the recorded current fragment.
     */
    public static void addToBackStack(AppCompatActivity activity, int containerResId, Fragment fragment) {
        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(containerResId, fragment)
                .addToBackStack(null)
                .commit();
    }



    /***
     * akan digunakan sebagi panduan Activity apa saja yang memakai fitur ContentFragmentInterface,
     */
    public static boolean isContentFragmentInterface(Activity activity) {
        return activity instanceof ContentFragmentInterface;
    }

    public static ContentFragmentInterface castContentFragmentInterface(Activity activity) {
        // Throws ClassCastException unless isContentFragmentInterface is true for the activity.
        return ((ContentFragmentInterface) activity);
    }

    public static void setCurrentFragment(Activity activity, Fragment fragment) {
        if (isContentFragmentInterface(activity)) {
            FragmentUtils.castContentFragmentInterface(activity).setContentFragment(fragment);
        }
    }

    /***
     * Akan mengembikan Content Fragment di Activity, gunakan ini termasuk untuk action backPress,
     * decectNavigationPosition, karena dengan ini kita akan tahu bahwa fragment mana yang sekarang tampil.
     *
     * @param activity di ambil dari activity tertentu.
     */
    public static Fragment getCurrentFragment(Activity activity) {
        if (isContentFragmentInterface(activity))
            return FragmentUtils.castContentFragmentInterface(activity).getContentFragment();
        else
            return null;
    }

    public static void saveFragment(AppCompatActivity activity, String key, Bundle out, Fragment fragment) {
        activity.getSupportFragmentManager().putFragment(out, key, fragment);
    }

    public static void saveFragment(Fragment fragment, String key, Bundle out, Fragment fragmentChild) {
        fragment.getFragmentManager().putFragment(out, key, fragmentChild);
    }

    /**
     * Returns defaultValue only when there is no saved state. Otherwise the fragment is looked up
     * under key in the manager that this fragment belongs to, which matches the second
     * saveFragment overload.
     */
    public static Fragment loadFragment(Fragment fragment, Bundle savedInstanceState, String key, Fragment defaultValue) {
        return savedInstanceState != null ? fragment.getFragmentManager().getFragment(savedInstanceState, key) : defaultValue;
    }

    public static Fragment loadFragment(AppCompatActivity activity, Bundle savedInstanceState, String key, @NonNull Fragment defaultValue) {
        return savedInstanceState != null ? activity.getSupportFragmentManager().getFragment(savedInstanceState, key) : defaultValue;
    }


}
