/*
 * Lets the user pick a qori for one surah and either streams the recitation or prepares a download
 * event for it. setSurahId and loadData must run before selectQori, since the file path and URL
 * both use the loaded surah. The qori names and URL paths come from two constant lists read at the
 * same index.
 */
package com.aldezo.quranesia.presenter.implement;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;
import com.aldezo.quranesia.models.query_helper.SurahQueryHelper;
import com.aldezo.quranesia.view.view_interface.ListQoriView;
import com.utilities.common.FileUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.constantas.ConstatntasQori;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class ListQoriPresenter extends MvpBasePresenter<ListQoriView> implements ConstantasQuran {
    private long surahId;
    private List<String> listQori;
    private List<String> listQoriUrls;
    /**
     * A value of -1 means no qori has been chosen yet, and downloadQori does nothing while it
     * holds.
     */
    private int selectedQoriIndex = -1;

    private Surah surah;

    public ListQoriPresenter(){
        listQori = ConstatntasQori.LIST_QORI;
        listQoriUrls = ConstatntasQori.LIST_QORI_PATH_URLS;
    }

    public void loadData(){
        surah = SurahQueryHelper.getSurah(surahId);
    }

    /**
     * function do this if qori selected
     * @param index
     */
    public void selectQori(int index){
        selectedQoriIndex = index;
        String audioFile = FileUtils.getAudioQoriFilePath(listQori.get(selectedQoriIndex), surah);
        File file = new File(audioFile);
        // A file already on disk goes straight to the download event. Otherwise the download
        // button is shown and the recitation streams from its URL.
        if(file.exists()){
            downloadQori();
        }else{
            getView().setDownloadImageViewVisibility(View.VISIBLE);
            String urlQori = getUrlDownload();
            getView().startStreaming(urlQori);
        }
    }

    public void downloadQori(){
        if(selectedQoriIndex != -1){
            String fullUrl = getUrlDownload();
            String fulliPathDir = FileUtils.getAudioQoriFilePath(listQori.get(selectedQoriIndex), surah);
            QoriDownloadEvent qoriDownloadEvent = new QoriDownloadEvent();
            qoriDownloadEvent.filePath = fulliPathDir;
            qoriDownloadEvent.urlPath = fullUrl;
            qoriDownloadEvent.qoriName = listQori.get(selectedQoriIndex);
            qoriDownloadEvent.surahName = surah.namaSurah;
            getView().setQoriDownloadEvent(qoriDownloadEvent);
        }
    }

    public void setSurahId(long surahId) {
        this.surahId = surahId;
    }

    /**
     * function return url download
     * @return
     */
    private String getUrlDownload(){
        // The surah number is zero-padded to three digits, so surah 7 yields the base URL, then
        // the qori's path, then /007.mp3.
        String baseUrl = BASE_URL_DOWNLOAD_AUDIO;
        baseUrl += listQoriUrls.get(selectedQoriIndex);
        baseUrl += "/";
        baseUrl += String.format(Locale.US, "%03d", surah.surahNumber);
        baseUrl += ".mp3";
        return baseUrl;
    }
}
