/*
 * Shows QuickSearchFragment as its content and dismisses itself when a QuickSearchEvent is
 * delivered.
 */
package com.aldezo.quranesia.view.dialogs.quick_search_dialog;

import com.aldezo.quranesia.models.bus_event.quick_search_event.QuickSearchEvent;
import com.aldezo.quranesia.view.dialogs.BaseDialog;
import com.squareup.otto.Subscribe;

public class QuickSearchDialogFragment extends BaseDialog {

    @Override
    public void onSetContent() {
        changeFragment(new QuickSearchFragment());
    }

    /**
     * Overrides the BaseDialog method of the same signature and simply closes this dialog.
     */
    @Override
    @Subscribe
    public void dissmissDialog(QuickSearchEvent quickSearchEvent) {
        dismiss();
    }

}
