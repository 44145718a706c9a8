/*
 * Shows EditMarkahFragment as its content and dismisses itself once a MarkahAyatEvent is delivered
 * to it.
 */
package com.aldezo.quranesia.view.dialogs.markah_dialog;

import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.view.dialogs.BaseDialog;
import com.squareup.otto.Subscribe;

public class EditMarkahDialog extends BaseDialog {
    @Override
    public void onSetContent() {
        changeFragment(new EditMarkahFragment());
    }

    /**
     * EditMarkahFragment.finishView posts this event, so the dialog closes after a save.
     */
    @Subscribe
    public void dissmissDialog(MarkahAyatEvent markahAyatEvent) {
        dismiss();
    }

}
