/*
 * Common view contract with progress show and dismiss, a toast message, and a titled dialog.
 */
package com.utilities.mvp.view;

public interface StandardBaseView {
    void showProgress();

    void dismissProgress();

    void showToast(String message);

    void showSimpleDialog(String title, String message);

}
