/*
 * Dialog whose content is the surah list and which dismisses itself when a SurahEvent is posted on
 * the bus.
 */
package com.aldezo.quranesia.view.dialogs.list_surah;

import com.aldezo.quranesia.models.bus_event.go_dialog_event.SurahEvent;
import com.aldezo.quranesia.view.dialogs.BaseDialog;
import com.squareup.otto.Subscribe;

public class DialogListSurah extends BaseDialog {

    @Override
    public void onSetContent() {
        changeFragment(new ListSurahDialogFragment());
    }

    @Subscribe
    public void dissmissDialog(SurahEvent surahEvent)
    {
        dismiss();
    }
}
