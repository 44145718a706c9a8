/*
 * Standard view contract for activities, adding finishActivity with a canGoToMain flag.
 */
package com.utilities.mvp.view;

public interface StandardBaseActivity extends StandardBaseView {
    void finishActivity(boolean canGoToMain);
}
