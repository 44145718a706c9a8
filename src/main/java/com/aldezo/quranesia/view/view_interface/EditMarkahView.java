/*
 * Mosby MVP view contract that either closes the view or shows an error.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EditMarkahView extends MvpView {

    public void finishView();

    public void showErrorMessage(String message);
}
