/*
 * Background job that adds today's khatam reading item and then posts a reminder that opens
 * MainActivity on menu 2. Progress lives in Prefs: each run starts from the stored page and
 * advances it by the daily page count.
 */
package com.aldezo.quranesia.view.services;

import android.app.IntentService;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.query_helper.ItemBacaKhatamQuranQueryHelper;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.notification.NotificationHelper;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

public class BacaanQuranService extends IntentService implements ConstantasQuran{

    public BacaanQuranService() {
        super("BacaanQuranService");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleAnalyticTrackHelper.trackEvent("Service","BacaanQuran Service on HandleIntent");

        createKhatamanQuranHariIni();
        // kita membuat pengingat pada notifikasi
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // The extra tells MainActivity which menu entry to open.
        notificationIntent.putExtra("EXTRA_SELECTED_MENU",2);
        NotificationHelper.createNotification(
                this,notificationIntent,R.drawable.ic_app_quranesia,"Ayo baca quran hari ini","Quranesia");

    }

    private void createKhatamanQuranHariIni(){
        // Both values default to 1 when the keys have never been stored.
        int sisaHalaman= Prefs.getInt("SHP_LAST_HALAMAN_KHATAMAN", 1);
        int jumlahHalaman=Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", 1);
        ItemBacaKhatamQuranQueryHelper.createItemBacaKhatamQuranHelper(sisaHalaman, jumlahHalaman);

        // Example: a start of 1 with 5 pages per day stores 1 + 5 + 1 = 7 for the next run.
        Prefs.putInt("SHP_LAST_HALAMAN_KHATAMAN", sisaHalaman + jumlahHalaman + 1);
    }
}
