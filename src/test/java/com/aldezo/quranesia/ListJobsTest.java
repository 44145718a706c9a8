/*
 * Robolectric tests that drive MainActivity through its drawer rows and then check several things:
 * what each screen stores in Prefs, the repeating daily alarm it schedules, the notification its
 * service posts, and the ayat rows that BacaQuranActivity shows after a list click. The lambdas
 * given to AppStart.waitFor return null while their condition is unmet and the wanted object once
 * it holds, and each call site uses that object. Every test starts with open or AppStart.launch.
 * The reader helper consumes the last started intent to build the reader, and the controller it
 * keeps in readers is torn down in closeReaders before AppStart.close.
 */
package com.aldezo.quranesia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.ItemBacaKhatamQuranQueryHelper;
import com.aldezo.quranesia.presenter.implement.KhatamQuranPresenter;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.fragments.KhatamQuranFragment;
import com.aldezo.quranesia.view.services.BacaanQuranService;
import com.aldezo.quranesia.view.services.BacaanTiapHariService;
import com.pixplicity.easyprefs.library.Prefs;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The surah list, daily reading, khatam plan and search, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    /**
     * Holds one controller per reader built by reader(), so that closeReaders can end each one
     * after the test.
     */
    private final List<ActivityController<?>> readers = new ArrayList<>();

    @After
    public void closeReaders() {
        // Steps each reader back through pause, stop and destroy in lifecycle order before the app
        // itself is closed.
        for (ActivityController<?> reader : readers) reader.pause().stop().destroy();
        AppStart.close();
    }

    @Test
    public void surahListFiltersAndOpensSurah() {
        final MainActivity activity = open(1);
        // The list is returned only once all 114 surahs are loaded, so the filter below starts
        // from the full list.
        final ListView list = AppStart.waitFor(() -> {
            ListView l = (ListView) activity.findViewById(R.id.list_view_surah);
            return l != null && l.getCount() == 114 ? l : null;
        });
        ((EditText) activity.findViewById(R.id.edit_text_search)).setText("yasi");
        // The filter text narrows the list to one row, so the click at position 0 opens that
        // surah.
        AppStart.waitFor(() -> list.getCount() == 1 ? true : null);

        shadowOf(list).performItemClick(0);
        // The first row is the bismillah header, followed by 83 ayat that all belong to surah 36.
        List<Ayat> rows = rows(reader(activity));
        assertTrue(rows.get(0).isBismillah());
        assertEquals(1 + 83, rows.size());
        for (Ayat ayat : rows.subList(1, rows.size())) assertEquals(36, (int) ayat.surahNumber);
    }

    @Test
    public void dailyReadingAlarmServiceAndReader() {
        final MainActivity activity = open(2);
        // Drawer row 2 shows the daily reading screen, and its button is returned once the
        // fragment has inflated.
        click(AppStart.waitFor(() -> activity.findViewById(R.id.button_choose_time_baca_tiap_hari)));
        setTime(6, 30);
        click(activity.findViewById(R.id.text_view_jumlah_ayat));
        // Picks the second entry of the count dialog; the assertion below shows it stands for 3
        // ayat a day.
        shadowOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        click(activity.findViewById(R.id.button_simpan));

        assertEquals(3, Prefs.getInt("SHP_JUMLAH_AYAT_DIBACA_PERHARI", -1));
        assertEquals(6, Prefs.getInt("SHP_JAM_BACA_QURAN", -1));
        // dailyAlarm fails unless the next alarm repeats daily at 06:30 and targets this service,
        // and it returns the alarm's intent for the service run below.
        Intent service = dailyAlarm(activity, BacaanTiapHariService.class, 6, 30);

        // The alarm goes off: the test runs the alarm's service as the system would.
        Robolectric.buildIntentService(BacaanTiapHariService.class, service).create().handleIntent();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the text the service put in the notification's extras.
        assertTrue(shadowOf(notifications).getAllNotifications().get(0).extras
                .getCharSequence("android.text").toString().startsWith("Waktunya anda membaca quran jam "));

        // Reselecting the drawer row rebuilds the screen, which then lists one entry labelled for
        // today.
        activity.onItemClickLeftDrawerMenu(2);
        ListView list = AppStart.waitFor(() -> {
            ListView l = (ListView) activity.findViewById(R.id.list_view_bacaan_tiap_hari);
            return l != null && l.getCount() == 1 ? l : null;
        });
        assertEquals("Hari ini", text(list, 0, R.id.text_view_data));
        shadowOf(list).performItemClick(0);
        List<Ayat> rows = rows(reader(activity));
        assertEquals(3, rows.size());
        // The three rows hold consecutive ids, so the day's reading is one unbroken run of ayat.
        assertEquals(rows.get(0).getId() + 2, (long) rows.get(2).getId());
    }

    @Test
    public void khatamPlanReadingAndMarkRead() {
        final MainActivity activity = open(3);
        click(AppStart.waitFor(() -> activity.findViewById(R.id.text_view_tanggal_selesai)));
        Calendar finish = Calendar.getInstance();
        // The finish date is today plus 9 days; Calendar months are zero-based, as the date picker
        // expects.
        finish.add(Calendar.DAY_OF_MONTH, 9);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(finish.get(Calendar.YEAR), finish.get(Calendar.MONTH), finish.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.text_view_waktu_baca));
        setTime(20, 15);
        click(activity.findViewById(R.id.button_simpan));

        // Calendar days, today included: a date 9 days ahead gives 10 days, 60 pages a day, next start 62.
        int pagesPerDay = 604 / 10;
        assertEquals(pagesPerDay, Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));
        Intent service = dailyAlarm(activity, BacaanQuranService.class, 20, 15);
        ListView list = (ListView) activity.findViewById(R.id.list_view_khatam_quran);
        assertEquals(1, list.getCount());
        ItemBacaKhatamanQuran today = (ItemBacaKhatamanQuran) list.getItemAtPosition(0);
        // The number of ayat still to read today, as stored on today's plan item.
        int left = today.jumlahAyat;
        assertEquals("Hari ini", text(list, 0, R.id.text_view_tanggal));
        assertEquals(left + " ayat lagi", text(list, 0, R.id.text_view_sisah_ayat));

        shadowOf(list).performItemClick(0);
        BacaQuranActivity reader = reader(activity);
        List<Ayat> rows = rows(reader);
        int ayats = 0;
        // Bismillah rows are shown but not counted, so only real ayat are compared with the stored
        // count.
        for (Ayat ayat : rows) if (!ayat.isBismillah()) ayats++;
        assertEquals(left, ayats);
        // Row 0 is Al-Fatihah's bismillah, so row 1 is the first ayat, 1:1; the last row sits on
        // page 1 + 60 = 61.
        assertEquals("1:1", rows.get(1).surahNumber + ":" + rows.get(1).ayatNumber);
        assertEquals(1 + pagesPerDay, (int) rows.get(rows.size() - 1).pageNumber);

        ListView readerList = list(reader);
        // The adapter's position 3, counting the bismillah at 0, is ayat 1:3. Marking through it
        // lowers the stored count by exactly 3, so the bismillah is not counted.
        shadowOf(readerList).performItemClick(readerList.getHeaderViewsCount() + 3);
        View mark = reader.findViewById(R.id.button_tandai_dibaca);
        assertEquals(View.VISIBLE, mark.getVisibility());
        click(mark);
        assertTrue(reader.isFinishing());
        assertEquals(left - 3, ItemBacaKhatamQuranQueryHelper.getItemBacaKhatamQuran(today.getId()).jumlahAyat);

        // The next day's alarm goes off: the test runs the alarm's service as the system would.
        Robolectric.buildIntentService(BacaanQuranService.class, service).create().handleIntent();
        // Reopening the screen after the service run shows two rows: the new day at position 0 and
        // yesterday at position 1, which still has left - 3 ayat to read.
        activity.onItemClickLeftDrawerMenu(3);
        final ListView next = AppStart.waitFor(() -> {
            ListView l = (ListView) activity.findViewById(R.id.list_view_khatam_quran);
            return l != null && l.getCount() == 2 ? l : null;
        });
        assertEquals((left - 3) + " ayat lagi", text(next, 1, R.id.text_view_sisah_ayat));
        // The new day starts on page 60 + 2 = 62, one page after yesterday's last page, 61.
        assertEquals(pagesPerDay + 2, (int) ((ItemBacaKhatamanQuran) next.getItemAtPosition(0)).getAyats().get(0).pageNumber);
    }

    @Test
    public void searchTranslationsOpensAyat() {
        final MainActivity activity = open(5);
        EditText keyword = AppStart.waitFor(() -> (EditText) activity.findViewById(R.id.edit_text_cari));
        keyword.setText("Zulkarnain");
        // The search runs on the keyboard's search action, not on each text change.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ListView list = (ListView) activity.findViewById(R.id.list_view_hasil_cari);
        assertEquals(8, list.getCount());
        assertEquals("Hasil pencarian \"Zulkarnain\": 8 ayat",
                ((TextView) activity.findViewById(R.id.text_view_info_keyword)).getText().toString());
        // Position 7 is the last of the 8 results.
        Ayat found = (Ayat) list.getItemAtPosition(7);
        assertTrue(found.terjemah.contains("Zulkarnain"));

        shadowOf(list).performItemClick(7);
        BacaQuranActivity reader = reader(activity);
        assertEquals("Hal: " + found.pageNumber,
                ((TextView) reader.findViewById(R.id.text_view_quran_page_info)).getText().toString());
        // The reader opens on the page of the chosen result, and that ayat is among its rows.
        assertTrue(rows(reader).contains(found));
    }

    @Test
    public void khatamPagesPerDay() {
        final MainActivity activity = open(3);
        // The presenter is taken from the khatam fragment once that fragment is the content.
        KhatamQuranPresenter presenter = AppStart.waitFor(() -> activity.getContentFragment() instanceof KhatamQuranFragment
                ? ((KhatamQuranFragment) activity.getContentFragment()).getPresenter() : null);
        DateTime today = DateTime.now();
        presenter.saveSetting();
        // Joda months run from 1 and the setter takes zero-based months, hence the minus one.
        presenter.settingFinishKhatamanDay(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
        presenter.saveSetting();
        // The first two saves, one with nothing set and one with a date but no time, leave the
        // preference at its -1 default.
        assertEquals("no plan without a finish date and a time", -1, Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));

        presenter.settingSetAlarmTime(5, 0);
        presenter.saveSetting();
        assertEquals("finishing today reads every page today", 604, Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));

        DateTime yesterday = today.minusDays(1);
        presenter.settingFinishKhatamanDay(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        // The value is reset because it already reads 604, so the assertion below can only pass if
        // this save writes it.
        Prefs.putInt("SHP_JUMLAH_HALAMAN_PERHARI", -1);
        presenter.saveSetting();
        assertEquals("a finish date already past counts as today", 604, Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));

        // 700 days ahead gives 701 days, and 604 / 701 is 0 in integer division; the assertion
        // requires that to be raised to 1.
        DateTime far = today.plusDays(700);
        presenter.settingFinishKhatamanDay(far.getYear(), far.getMonthOfYear() - 1, far.getDayOfMonth());
        presenter.saveSetting();
        assertEquals("at least one page a day", 1, Prefs.getInt("SHP_JUMLAH_HALAMAN_PERHARI", -1));
    }

    @Test
    public void randomAyatWindowStaysConsecutiveInsideQuran() {
        // Only the app and its data are needed here; the activity is not used.
        AppStart.launch();
        // The ten windows of 20 sample many random starts. The windows of 6000 out of 6236 ayat
        // must start within the first 237 ids to stay inside.
        for (int count : new int[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 6000, 6000}) {
            List<Ayat> window = AyatQueryHelper.getListRandomAyat(count);
            assertEquals(count, window.size());
            // Each window is one run of consecutive ids starting at its first element.
            for (int k = 1; k < count; k++) assertEquals(window.get(0).getId() + k, (long) window.get(k).getId());
            assertTrue(window.get(0).getId() >= 1 && window.get(count - 1).getId() <= 6236);
        }
    }

    @Test
    public void emptySearch() {
        // A keyword with no match shows a toast and hides both the result label and the list.
        final MainActivity activity = open(5);
        EditText keyword = AppStart.waitFor(() -> (EditText) activity.findViewById(R.id.edit_text_cari));
        keyword.setText("xyzzy");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Hasil tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.text_view_info_keyword).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_view_hasil_cari).getVisibility());

        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword is not rejected: it lists all 6236 ayat.
        assertEquals(6236, ((ListView) activity.findViewById(R.id.list_view_hasil_cari)).getCount());
    }

    /**
     * row is the index of the drawer menu row to select after launch.
     */
    private static MainActivity open(int row) {
        MainActivity activity = AppStart.launch();
        activity.onItemClickLeftDrawerMenu(row);
        return activity;
    }

    /** ButterKnife ignores a second click until the main looper has run, as on a device. */
    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Acts on the most recent dialog, so it must follow the click that opened the time picker.
     */
    private static void setTime(int hour, int minute) {
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Only the next scheduled alarm is checked. Its time is compared as minutes of the local day,
     * for example 6:30 gives 390.
     */
    private static Intent dailyAlarm(Activity activity, Class<?> service, int hour, int minute) {
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        // The intent saved in the alarm's PendingIntent is the one the system would deliver.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(ListView list, int position, int id) {
        // Builds a fresh row view from the adapter rather than reading laid-out children, so it
        // also works for rows that are not on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private BacaQuranActivity reader(Activity from) {
        // Consumes the next started activity, so each click that opens the reader needs its own
        // call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BacaQuranActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BacaQuranActivity> controller = Robolectric.buildActivity(BacaQuranActivity.class, intent).setup();
        readers.add(controller);
        final BacaQuranActivity reader = controller.get();
        // Returns only after the reader's list holds at least one Ayat.
        AppStart.waitFor(() -> rows(reader).isEmpty() ? null : true);
        return reader;
    }

    private static ListView list(Activity reader) {
        // The list_view_quran widget wraps an inner ListView with the platform list id, and that
        // inner list holds the adapter.
        return (ListView) reader.findViewById(R.id.list_view_quran).findViewById(android.R.id.list);
    }

    private static List<Ayat> rows(Activity reader) {
        ListView list = list(reader);
        List<Ayat> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items that are not Ayat are skipped.
            if (list.getAdapter().getItem(i) instanceof Ayat) rows.add((Ayat) list.getAdapter().getItem(i));
        }
        return rows;
    }
}
