/*
 * Mosby MVP view contract that shows an error or finishes.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface QuickSearchView extends MvpView {

    void showErrorMessage(String errorMessage);

    void finish();
}
