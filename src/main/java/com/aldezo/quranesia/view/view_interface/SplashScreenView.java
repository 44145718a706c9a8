/*
 * Mosby MVP view contract whose single call moves on to MainActivity.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SplashScreenView extends MvpView {
    public void goToMainActivity();
}
