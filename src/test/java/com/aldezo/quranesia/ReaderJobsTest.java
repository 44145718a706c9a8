/*
 * Robolectric tests for reading in MainActivity. They cover paging with pull gestures, the display
 * type spinner, the go-to dialog with its surah, page and juz tabs, quick search by surah and
 * ayat, the first and last page bounds, and drawer navigation with the selected screen kept across
 * recreation. Field a holds the activity that the helpers read, so each test sets it with
 * AppStart.launch before using them. After any page change, waitPage blocks until the page label
 * matches and the list has finished refreshing. idle then runs the main looper so that dialogs and
 * fragment changes settle.
 */
package com.aldezo.quranesia;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.aldezo.quranesia.adapter.MainMenuAdapter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.fragments.BacaQuranFragment;
import com.aldezo.quranesia.view.fragments.BacaanTiapHariFragment;
import com.aldezo.quranesia.view.fragments.CariQuranFragment;
import com.aldezo.quranesia.view.fragments.DaftarCatatanFragment;
import com.aldezo.quranesia.view.fragments.DaftarPutarFragment;
import com.aldezo.quranesia.view.fragments.DaftarSurahFragment;
import com.aldezo.quranesia.view.fragments.KhatamQuranFragment;
import com.aldezo.quranesia.view.fragments.MarkahBacaanFragment;
import com.aldezo.quranesia.view.fragments.MenuLainFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test relaunches through AppStart and closes it afterwards, so no screen state carries from
 * one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {

    /**
     * Reassigned whenever a test relaunches, so later helper calls read the new activity.
     */
    MainActivity a;

    @After
    public void close() {
        AppStart.close();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Both conditions are needed: the label can change while the pull refresh is still running.
     */
    void waitPage(final String page) {
        AppStart.waitFor(() -> page.equals(text(R.id.text_view_quran_page_info))
                && !((PullToRefreshListView) a.findViewById(R.id.list_view_quran)).isRefreshing() ? true : null);
        idle();
    }

    static void idle() {
        // Advances the main looper clock by one second, so tasks posted with short delays also
        // run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Scrolls the list to its end, then a finger drag past it: down pulls the previous page, up the next. */
    void pull(boolean down) {
        ListView list = AppStart.list(a);
        // Ten scrolls of 300 px move the list to its end in the pull direction before the drag
        // starts.
        for (int i = 0; i < 10; i++) list.scrollListBy(down ? -300 : 300);
        idle();
        PullToRefreshListView v = (PullToRefreshListView) a.findViewById(R.id.list_view_quran);
        // The drag starts 5 px inside the top or bottom edge and moves 60 px per step; 15 steps
        // make 900 px.
        float x = v.getWidth() / 2f, y = down ? 5 : v.getHeight() - 5, d = down ? 60 : -60;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 15; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + d * i, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + d * 15, 0));
        // The list must be refreshing, which shows the gesture was taken as a pull.
        assertTrue(v.isRefreshing());
    }

    /** Counts the surah starts on the shown page, each checked to follow its bismillah header row. */
    int surahStarts() {
        ListView list = AppStart.list(a);
        int starts = 0;
        // Header and footer views are left out, so i indexes ayat items only.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            Ayat ayat = (Ayat) list.getAdapter().getItem(i);
            if (ayat.ayatNumber == 1 && !ayat.isBismillah()) {
                Ayat before = (Ayat) list.getAdapter().getItem(i - 1);
                assertTrue(before.isBismillah() && before.surahNumber == ayat.surahNumber);
                starts++;
            }
        }
        return starts;
    }

    Fragment dialog(String tag) {
        // Idling first lets pending fragment transactions commit before the lookup by tag.
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    DialogFragment openGo() {
        // The go-to dialog is found under the tag "dialog".
        a.findViewById(R.id.button_go).performClick();
        return (DialogFragment) dialog("dialog");
    }

    AdapterView<?> tab(DialogFragment go, int button, int content) {
        // Switches the dialog's tab and returns the list or grid that the tab shows.
        go.getView().findViewById(button).performClick();
        idle();
        return (AdapterView<?>) go.getView().findViewById(content);
    }

    void quickSearch(String key) {
        // After a rejected format the search dialog stays open, so it is reused instead of being
        // opened again.
        if (dialog("dialog_seach") == null) a.findViewById(R.id.image_view_quick_search).performClick();
        View box = dialog("dialog_seach").getView();
        ((EditText) box.findViewById(R.id.edit_text_key)).setText(key);
        box.findViewById(R.id.button_search).performClick();
        idle();
    }

    Fragment content(Activity activity) {
        // The current screen is whatever fragment sits in the content frame.
        return ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void readByPage() {
        a = AppStart.launch();
        assertEquals("1. Al-Fatihah, 7 ayat, juz 1", text(R.id.text_view_quran_info));
        assertEquals("Hal: 1", text(R.id.text_view_quran_page_info));
        assertEquals(1, surahStarts());
        // Pulling up moves to the next page and pulling down to the previous one.
        pull(false);
        waitPage("Hal: 2");
        assertEquals("2. Al-Baqarah, 286 ayat, juz 1", text(R.id.text_view_quran_info));
        assertEquals(1, surahStarts());
        pull(false);
        waitPage("Hal: 3");
        pull(true);
        waitPage("Hal: 2");
        // After a relaunch the reader opens on page 2, the last page shown.
        a = AppStart.launch();
        assertEquals("Hal: 2", text(R.id.text_view_quran_page_info));

        // At-Taubah has no bismillah: its header row shows none.
        quickSearch("9:1");
        waitPage("Hal: 187");
        ListView list = AppStart.list(a);
        int headers = 0;
        // Only laid-out children are checked, and exactly one of them shows a surah header.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View header = row.findViewById(R.id.relative_layout_header_surah);
            if (header == null || header.getVisibility() != View.VISIBLE) continue;
            assertEquals(View.GONE, row.findViewById(R.id.image_view_ayat_bismillah).getVisibility());
            headers++;
        }
        assertEquals(1, headers);
    }

    @Test
    public void displayType() {
        a = AppStart.launch();
        Spinner spinner = (Spinner) a.findViewById(R.id.spinner_type);
        // Index 2 is the translation-only type. The loop shows type 0 has Arabic only, 1 has both
        // and 2 has translation only.
        assertEquals("Terjemahan", spinner.getAdapter().getItem(2));
        ListView list = AppStart.list(a);
        for (int type = 0; type < 3; type++) {
            spinner.setSelection(type);
            idle();
            int rows = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View quran = row.findViewById(R.id.text_view_ayat_quran);
                // Rows without the ayat view, and header rows, are not ayat rows and are skipped.
                if (quran == null || row.findViewById(R.id.relative_layout_header_surah).getVisibility() == View.VISIBLE)
                    continue;
                assertEquals(type != 2, quran.getVisibility() == View.VISIBLE);
                assertEquals(type != 0, row.findViewById(R.id.text_view_ayat_terjemahan).getVisibility() == View.VISIBLE);
                rows++;
            }
            assertTrue(rows > 0);
        }
    }

    @Test
    public void goDialog() {
        a = AppStart.launch();
        DialogFragment go = openGo();
        assertEquals(114, ((AdapterView<?>) go.getView().findViewById(R.id.list_view_daftar_surah)).getCount());
        assertEquals(604, tab(go, R.id.buttonHalaman, R.id.grid_view_number).getCount());
        AdapterView<?> juz = tab(go, R.id.buttonJuz, R.id.grid_view_number);
        assertEquals(30, juz.getCount());
        // Position 29 is juz 30, which opens page 582 at surah 78 and closes the dialog.
        juz.performItemClick(null, 29, 29);
        waitPage("Hal: 582");
        assertTrue(text(R.id.text_view_quran_info).startsWith("78. "));
        assertNull(dialog("dialog"));

        // Page position 49 opens page 50.
        tab(openGo(), R.id.buttonHalaman, R.id.grid_view_number).performItemClick(null, 49, 49);
        waitPage("Hal: 50");
        assertNull(dialog("dialog"));

        // Surah position 113 is surah 114, on the last page, 604.
        tab(openGo(), R.id.buttonSurah, R.id.list_view_daftar_surah).performItemClick(null, 113, 113);
        waitPage("Hal: 604");
        assertEquals("114. An-Nas, 6 ayat, juz 30", text(R.id.text_view_quran_info));
        assertNull(dialog("dialog"));
    }

    @Test
    public void quickSearchOpensAyat() {
        a = AppStart.launch();
        quickSearch("2:255");
        // Ayat 2:255 is on page 42, in juz 3, and the list smooth-scrolls to its row.
        waitPage("Hal: 42");
        assertEquals("2. Al-Baqarah, 286 ayat, juz 3", text(R.id.text_view_quran_info));
        assertNull(dialog("dialog_seach"));
        ListView list = AppStart.list(a);
        Ayat ayat = (Ayat) list.getAdapter().getItem(shadowOf(list).getSmoothScrolledPosition());
        assertEquals("2:255", ayat.surahNumber + ":" + ayat.ayatNumber);
    }

    @Test
    public void quickSearchFormats() {
        a = AppStart.launch();
        // Text that is not a number, a surah without an ayat, three parts, or an ayat beyond the
        // surah's end each shows the format toast and leaves the page at 1.
        for (String wrong : new String[]{"abc", "2", "1:2:3", "2:999"}) {
            ShadowToast.reset();
            quickSearch(wrong);
            assertEquals("Format yang diberikan salah", ShadowToast.getTextOfLatestToast());
            assertEquals("Hal: 1", text(R.id.text_view_quran_page_info));
        }
        // A space is also accepted as the separator: surah 3, ayat 7 opens page 50.
        quickSearch("3 7");
        waitPage("Hal: 50");
    }

    @Test
    public void pageBounds() {
        a = AppStart.launch();
        // Pulling back on page 1 and forward on page 604 both leave the page unchanged.
        pull(true);
        waitPage("Hal: 1");
        assertEquals("1. Al-Fatihah, 7 ayat, juz 1", text(R.id.text_view_quran_info));
        quickSearch("114:1");
        waitPage("Hal: 604");
        pull(false);
        waitPage("Hal: 604");
        assertEquals("114. An-Nas, 6 ayat, juz 30", text(R.id.text_view_quran_info));
    }

    @Test
    public void drawerAndRestore() {
        a = AppStart.launch();
        ListView drawer = (ListView) a.findViewById(R.id.list_view_left_drawer_menu);
        // Row 6 has no fragment, so it is skipped by the class check.
        Class<?>[] screens = {BacaQuranFragment.class, DaftarSurahFragment.class, BacaanTiapHariFragment.class,
                KhatamQuranFragment.class, MarkahBacaanFragment.class, CariQuranFragment.class, null,
                DaftarPutarFragment.class, DaftarCatatanFragment.class, MenuLainFragment.class};
        for (int row = 0; row < screens.length; row++) {
            drawer.performItemClick(null, row, row);
            idle();
            if (screens[row] != null) {
                assertEquals(screens[row], content(a).getClass());
                assertTrue(content(a).isResumed());
            }
        }
        // Row 6 started another activity with a market URI instead of changing the content.
        Intent other = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.aldezo.haveesquran", other.getDataString());

        drawer.performItemClick(null, 4, 4);
        idle();
        // After recreation the new activity shows the same screen and keeps drawer row 4 selected.
        Activity restored = AppStart.main.recreate().get();
        idle();
        assertTrue(restored != a);
        assertEquals(MarkahBacaanFragment.class, content(restored).getClass());
        ListView restoredDrawer = (ListView) restored.findViewById(R.id.list_view_left_drawer_menu);
        assertEquals(4, ((MainMenuAdapter) restoredDrawer.getAdapter()).getSelectedItem());

        int[] menus = {0, 2, 6};
        // Menu values given in the intent extra map to drawer rows: 0 to 0, 2 to 2 and 6 to 7,
        // because drawer row 6 holds the entry without a fragment.
        int[] rows = {0, 2, 7};
        Class<?>[] extras = {BacaQuranFragment.class, BacaanTiapHariFragment.class, DaftarPutarFragment.class};
        for (int i = 0; i < menus.length; i++) {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                    new Intent(a, MainActivity.class).putExtra(MainActivity.EXTRA_SELECTED_MENU, menus[i])).setup();
            idle();
            assertEquals(extras[i], content(c.get()).getClass());
            // Rotated, the screen comes back with the same row and content.
            c.recreate();
            idle();
            assertEquals(extras[i], content(c.get()).getClass());
            ListView rowsDrawer = (ListView) c.get().findViewById(R.id.list_view_left_drawer_menu);
            assertEquals(rows[i], ((MainMenuAdapter) rowsDrawer.getAdapter()).getSelectedItem());
            c.pause().stop().destroy();
        }
    }
}
