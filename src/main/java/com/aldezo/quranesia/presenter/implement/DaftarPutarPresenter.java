/*
 * Manages the playlist of recited surah audio: it loads stored items, deletes them, and adds a
 * qori's surah recitation, downloading the audio first when it is not on disk. The list field
 * mirrors what the view shows, so delete indexes it and pushes the shortened list back. A download
 * shows a progress dialog and reports percentages. On success it copies the file to the target
 * path before saving and showing the new item. playAllAudio starts playback only when at least one
 * item is stored.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.aldezo.quranesia.models.ItemPutar;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.QoriDownloadEvent;
import com.aldezo.quranesia.models.query_helper.ItemPutarQuranQueryHelper;
import com.aldezo.quranesia.view.view_interface.DaftarPutarView;
import com.utilities.constantas.ConstantasQuran;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DaftarPutarPresenter extends MvpBasePresenter<DaftarPutarView> implements ConstantasQuran {

    private List<ItemPutar> listItemPutar = new ArrayList<>();

    /**
     * fungsi untuk load data daftar putar
     */
    public void loadData() {
        listItemPutar = ItemPutarQuranQueryHelper.getAllList();
        getView().setListDaftarPutar(listItemPutar);
    }

    public void delete(int index) {
        // The index refers to the list from the last loadData. The row is deleted by id and the
        // same object is dropped from the list, so the store and the list stay in step.
        ItemPutar itemPutar = listItemPutar.get(index);
        ItemPutarQuranQueryHelper.delete(itemPutar.getId());
        listItemPutar.remove(itemPutar);
        getView().setListDaftarPutar(listItemPutar);
    }

    public void addSurahQoriPlaylist(final QoriDownloadEvent qoriDownloadEvent) {
        File audioFile = new File(qoriDownloadEvent.filePath);
        // When the file exists the item is saved straight away; otherwise the item is created only
        // after a successful download.
        if (!audioFile.exists()) {
            downloadFile(qoriDownloadEvent);
        } else {
            ItemPutar itemPutar = new ItemPutar();
            itemPutar.namaQori = qoriDownloadEvent.qoriName;
            itemPutar.namaSurah = qoriDownloadEvent.surahName;
            itemPutar.filePath = qoriDownloadEvent.filePath;
            itemPutar.saveItemPutar();
            getView().addItemPutar(itemPutar);
        }
    }

    private void downloadFile(final QoriDownloadEvent qoriDownloadEvent) {
        AsyncHttpClient client = new AsyncHttpClient();
        getView().showProgressDialog();
        client.get(qoriDownloadEvent.urlPath, new FileAsyncHttpResponseHandler(getView().getContext()) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                getView().dismissProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                getView().dismissProgressDialog();
                File fileDest = new File(qoriDownloadEvent.filePath);
                try {
                    // The response arrives in a file the handler chose, so it is copied to the
                    // event's path, which is the path later addSurahQoriPlaylist calls check for
                    // existence.
                    FileUtils.copyFile(file, fileDest);
                    ItemPutar itemPutar = new ItemPutar();
                    itemPutar.namaSurah = qoriDownloadEvent.surahName;
                    itemPutar.namaQori = qoriDownloadEvent.qoriName;
                    itemPutar.filePath = qoriDownloadEvent.filePath;
                    itemPutar.noUrut = 1L;
                    itemPutar.saveItemPutar();
                    getView().addItemPutar(itemPutar);
                    getView().showToast("File Downloaded");
                } catch (IOException e) {
                    // If the copy fails, no item is saved or shown, and the dialog has already
                    // been dismissed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // For 250 of 1000 bytes this gives 25, so the dialog reads 25 percent.
                long percent = 100L * bytesWritten / totalSize;
                getView().setProgressDialog((int) percent);
            }
        });
    }

    /**
     * Fungsi putar semua Audio
     */
    public void playAllAudio() {
        int size = ItemPutarQuranQueryHelper.getCountItemPutar();
        if (size != 0) {
            getView().startPlayServiceAll();
        }
    }
}
