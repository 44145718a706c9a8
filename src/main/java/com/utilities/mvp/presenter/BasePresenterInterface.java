/*
 * Minimal presenter contract that declares only the parameterless deatachView.
 */
package com.utilities.mvp.presenter;

public interface BasePresenterInterface {
    void deatachView();
}
