/*
 * Shows ListMarkahFragment as its content, forwarding the dialog's own arguments to it, and
 * dismisses itself on any MarkahAyatEvent, such as the one EditMarkahFragment posts after a save.
 */
package com.aldezo.quranesia.view.dialogs.markah_dialog;

import android.support.v4.app.Fragment;

import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.view.dialogs.BaseDialog;
import com.squareup.otto.Subscribe;

public class ListMarkahDialog extends BaseDialog {
    @Override
    public void onSetContent() {
        Fragment fragment = new ListMarkahFragment();
        // Hands over the same Bundle the caller set on this dialog, or null if none was set.
        fragment.setArguments(getArguments());
        changeFragment(fragment);
    }

    @Subscribe
    public void dissmissDialog(MarkahAyatEvent markahAyatEvent){
        dismiss();
    }

}
