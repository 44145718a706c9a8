/*
 * Dialog that shows a ListQoriFragment and closes itself once a QoriDownloadEvent arrives on the
 * bus.
 */
package com.aldezo.quranesia.view.dialogs.list_qori;

import android.support.v4.app.Fragment;

import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;
import com.aldezo.quranesia.view.dialogs.BaseDialog;
import com.squareup.otto.Subscribe;

public class ListQoriDialog extends BaseDialog {

    @Override
    public void onSetContent() {
        Fragment listQoriFragment = new ListQoriFragment();
        // The dialog's own arguments are passed on unchanged, because the fragment's presenter
        // reads SURAH_ID_LONG from them.
        listQoriFragment.setArguments(getArguments());

        changeFragment(listQoriFragment);
    }

    @Subscribe
    public void onSelectQori(QoriDownloadEvent qoriDownloadEvent) {
        dismiss();
    }
}
