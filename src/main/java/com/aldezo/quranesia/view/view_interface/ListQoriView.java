/*
 * Mosby MVP view contract for a list of name strings, streaming a given URL and showing download
 * state through QoriDownloadEvent.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;

import java.util.List;

public interface ListQoriView extends MvpView {

    public void setListQori(List<String> listQori);

    public void startStreaming(String url);

    public void setQoriDownloadEvent(QoriDownloadEvent qoriDownloadEvent);

    public void setDownloadImageViewVisibility(int visibility);
}
