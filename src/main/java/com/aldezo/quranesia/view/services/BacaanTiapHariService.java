/*
 * Intent-driven job that records a daily reading entry for the current moment and posts a reminder
 * naming the hour. Each run saves an unread ItemBacaanTiapHari first, then links a set of random
 * ayat to it, with the count taken from Prefs. A null intent is skipped entirely, so nothing is
 * saved and no notification is shown.
 */
package com.aldezo.quranesia.view.services;

import android.app.IntentService;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;
import com.aldezo.quranesia.models.query_helper.AyatItemBacaanTiapHariQueryHelper;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.notification.NotificationHelper;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class BacaanTiapHariService extends IntentService implements ConstantasQuran {

    public BacaanTiapHariService() {
        super("BacaanTiapHariService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can hand over a null intent; in that case this run records nothing.
        if(intent != null) {
            GoogleAnalyticTrackHelper.trackEvent("Service","BacaanTiapHari Service on HandleIntent");
            Calendar calendar = Calendar.getInstance();
            // Kita mengenerate bacaan
            Intent bacaIntent = new Intent(this, MainActivity.class);
            // The same Calendar supplies the entry's date and the hour shown in the notification,
            // so the two agree.
            createNewBacaan(calendar);
            // kita membuat pengingat pada notifikasi
            NotificationHelper.createNotification(
                    this,bacaIntent,R.drawable.ic_app_quranesia,"Waktunya anda membaca quran jam " + calendar.get(Calendar.HOUR_OF_DAY),"Quranesia");
        }
    }

    private void createNewBacaan(Calendar calendar)  {
        ItemBacaanTiapHari itemBacaanTiapHari = new ItemBacaanTiapHari();
        itemBacaanTiapHari.tanggal = calendar.getTime();
        itemBacaanTiapHari.isRead = false;
        // Saved before the ayat are linked, so the item has an id for the link records and for the
        // log line below.
        itemBacaanTiapHari.save();

        System.out.println("ayat item bacaan tiap hari id "+itemBacaanTiapHari.getId());
        System.out.println("tanggal "+(new SimpleDateFormat("dd/MM/yyyy")).format(itemBacaanTiapHari.tanggal));

        // Five ayat are picked when the daily count has never been stored.
        List<Ayat>listRandomAyat = AyatQueryHelper.getListRandomAyat(Prefs.getInt("SHP_JUMLAH_AYAT_DIBACA_PERHARI", 5));

        // Links each picked ayat to the entry just saved.
        AyatItemBacaanTiapHariQueryHelper.createAyatBacaanTiaphari(itemBacaanTiapHari, listRandomAyat);

    }
}
