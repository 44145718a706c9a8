/*
 * Contract for the main screen presenter, which reacts to a chosen menu item id.
 */
package com.aldezo.quranesia.presenter.presenter_interface;

import com.utilities.mvp.presenter.BasePresenterInterface;

public interface MainPresenterInterface extends BasePresenterInterface {
    void selectMenu(int selectedMenuId);
}
