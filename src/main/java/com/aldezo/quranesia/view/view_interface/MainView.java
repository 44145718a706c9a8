/*
 * Mosby MVP marker view with no methods of its own.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MainView extends MvpView {
}
