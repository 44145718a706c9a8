/*
 * Presenter for MainView that keeps no state and adds nothing to its Mosby base.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.view.view_interface.MainView;

public class MainPresenterImp extends
  MvpBasePresenter<MainView> {

  public MainPresenterImp()
  {

  }

}
