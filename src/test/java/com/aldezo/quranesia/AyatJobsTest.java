/*
 * Drives the app under Robolectric the way a user would. Each test starts it through
 * AppStart.launch, taps rows of the main reader to open the ayat menu in content_frame, and
 * presses its icons. It then checks both the rows stored through the query helpers and what the
 * views show. Row positions count from the list's header views: with h headers, h is the bismillah
 * row and h + n is ayat n of the first page, as the checks below show for ayats 1 to 4.
 */
package com.aldezo.quranesia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.CatatanQueryHelper;
import com.aldezo.quranesia.models.query_helper.MarkahQueryHelper;
import com.aldezo.quranesia.view.activities.BacaQuranActivity;
import com.aldezo.quranesia.view.activities.CatatanActivity;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.fragments.BacaQuranFragment;
import com.aldezo.quranesia.view.fragments.MarkahBacaanFragment;
import com.aldezo.quranesia.view.fragments.MenuOptionAyatFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AyatJobsTest {

    /**
     * Main screen of the running test; the helpers read it, so each test sets it from
     * AppStart.launch first.
     */
    private MainActivity a;
    /**
     * Controller of a BacaQuranActivity that openStarted built, kept only so that close() can
     * destroy it.
     */
    private ActivityController<?> reader;

    @After
    public void close() {
        // The reader screen goes first; AppStart.close then tears down the main screen and clears
        // its controller.
        if (reader != null) reader.pause().stop().destroy();
        AppStart.close();
    }

    @Test
    public void ayatMenu() throws Exception {
        a = AppStart.launch();
        int bismillah = AppStart.list(a).getHeaderViewsCount();
        AppStart.list(a).performItemClick(null, bismillah, 0);
        idle();
        // The bismillah row is not an ayat, so tapping it must leave the content frame without the
        // menu.
        assertFalse(top() instanceof MenuOptionAyatFragment);

        MenuOptionAyatFragment menu = openMenu(bismillah + 2);
        assertEquals("1. Al-Fatihah : 2", ((TextView) menu.getView().findViewById(R.id.text_view_ayat)).getText().toString());
        // The ain icon flags the ayat and swaps its own image in place; the menu stays open, which
        // the share tap below relies on.
        click(menu.getView().findViewById(R.id.image_view_ain));
        assertTrue(AyatQueryHelper.getAyat(2).isAin());
        assertEquals(R.drawable.ic_ain_active, drawn(menu.getView().findViewById(R.id.image_view_ain)));
        // Sharing from the menu writes and sends the image, then closes the menu.
        click(menu.getView().findViewById(R.id.image_view_share));
        assertSharedImage();
        assertFalse(top() instanceof MenuOptionAyatFragment);

        // Ticking an ayat closes the menu at once, so the menu is reopened to see the active tick
        // icon.
        click(openMenu(bismillah + 2).getView().findViewById(R.id.image_view_checked));
        assertTrue(AyatQueryHelper.getAyat(2).isSelect);
        assertFalse(top() instanceof MenuOptionAyatFragment);
        menu = openMenu(bismillah + 2);
        assertEquals(R.drawable.ic_checked_active, drawn(menu.getView().findViewById(R.id.image_view_checked)));
        click(menu.getView().findViewById(R.id.image_view_close));
        assertFalse(top() instanceof MenuOptionAyatFragment);

        // With only the default markah in the table, the bookmark icon files the ayat into it
        // straight away, with no dialog.
        click(openMenu(bismillah + 3).getView().findViewById(R.id.image_view_bookmarked));
        assertEquals("UMUM", AyatQueryHelper.getAyat(3).getListAyatMarkah().get(0).markah.namaMarkah);

        // A second markah makes the same icon open the list_markah_dialog instead.
        new Markah("Hafalan", 0, View.VISIBLE).save();
        click(openMenu(bismillah + 4).getView().findViewById(R.id.image_view_bookmarked));
        FragmentManager fm = a.getSupportFragmentManager();
        // Waits for the dialog's list to hold both markahs; their order is not assumed, so the tap
        // picks whichever row reads Hafalan.
        ListView markahs = AppStart.waitFor(() -> {
            DialogFragment d = (DialogFragment) fm.findFragmentByTag("list_markah_dialog");
            ListView l = d == null || d.getDialog() == null ? null : (ListView) d.getDialog().findViewById(R.id.list_view_markah);
            return l != null && l.getCount() == 2 ? l : null;
        });
        markahs.performItemClick(null, texts(markahs.getChildAt(0)).contains("Hafalan") ? 0 : 1, 0);
        idle();
        assertEquals("Hafalan", AyatQueryHelper.getAyat(4).getListAyatMarkah().get(0).markah.namaMarkah);
        assertNull(fm.findFragmentByTag("list_markah_dialog"));
    }

    @Test
    public void shareSelectedAyats() throws Exception {
        a = AppStart.launch();
        int first = AppStart.list(a).getHeaderViewsCount() + 1;
        View bar = a.findViewById(R.id.relative_layout_share_ayat);
        // The share bar stays hidden while no ayat is ticked.
        assertEquals(View.GONE, bar.getVisibility());
        click(openMenu(first).getView().findViewById(R.id.image_view_checked));
        click(openMenu(first + 1).getView().findViewById(R.id.image_view_checked));
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Under Robolectric the permission request shows up as a started activity with the
        // request-permissions action, and the permission asked for is recorded for the test to
        // answer.
        click(a.findViewById(R.id.image_view_share));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The test answers the permission dialog as a device would when the user taps "allow".
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the selected ayats are shared as one image, the bar
        // hides and every selection is cleared.
        assertSharedImage();
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(AyatQueryHelper.isAyatSelected());

        click(openMenu(first + 2).getView().findViewById(R.id.image_view_checked));
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(a.findViewById(R.id.image_view_cancel_share));
        // Waited for rather than checked at once, so the hide may take more than one looper turn.
        AppStart.waitFor(() -> bar.getVisibility() == View.GONE ? true : null);
        assertFalse(AyatQueryHelper.isAyatSelected());
    }

    @Test
    public void shareEndingAfterItsScreenWentAway() {
        a = AppStart.launch();
        int first = AppStart.list(a).getHeaderViewsCount() + 1;
        click(openMenu(first).getView().findViewById(R.id.image_view_checked));
        // As on a rotation, each screen's view goes before its share task ends.
        MenuOptionAyatFragment menu = openMenu(first + 1);
        // Each presenter starts its share and loses its view before the task can end; the wait
        // succeeds only if the task still finishes and clears every selection, ayat 1 included.
        menu.getPresenter().shareAyat();
        menu.getPresenter().detachView(false);
        AppStart.waitFor(() -> AyatQueryHelper.isAyatSelected() ? null : true);
        // The menu's view is still there, so its close icon can be pressed after the detach.
        click(menu.getView().findViewById(R.id.image_view_close));

        click(openMenu(first).getView().findViewById(R.id.image_view_checked));
        // Ticking closed the menu, so the reader fragment is back on top and its presenter shares
        // the selected ayats.
        BacaQuranFragment reader = (BacaQuranFragment) top();
        reader.getPresenter().shareSelectedAyat();
        reader.getPresenter().detachView(false);
        AppStart.waitFor(() -> AyatQueryHelper.isAyatSelected() ? null : true);
        // Runs whatever the finished tasks posted, so any work aimed at a detached view runs
        // inside the test.
        idle();
    }

    @Test
    public void notes() {
        a = AppStart.launch();
        click(openMenu(AppStart.list(a).getHeaderViewsCount() + 1).getView().findViewById(R.id.image_view_note));
        CatatanActivity note = openStarted(CatatanActivity.class);
        // A new note has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, note.findViewById(R.id.text_view_hapus).getVisibility());
        ((EditText) note.findViewById(R.id.edit_text_title_catatan)).setText("Pembuka");
        ((EditText) note.findViewById(R.id.edit_text_catatan)).setText("Tujuh ayat");
        click(note.findViewById(R.id.text_view_simpan));
        // Saving closes the note screen and stores the text on the ayat's note.
        assertTrue(note.isFinishing());
        assertEquals("Tujuh ayat", AyatQueryHelper.getAyat(1).catatan.isiCatatan);
        // Editing the note keeps its one row.
        click(openMenu(AppStart.list(a).getHeaderViewsCount() + 1).getView().findViewById(R.id.image_view_note));
        note = openStarted(CatatanActivity.class);
        ((EditText) note.findViewById(R.id.edit_text_catatan)).setText("Tujuh ayat");
        click(note.findViewById(R.id.text_view_simpan));
        assertEquals(1, CatatanQueryHelper.getListCatatan().size());

        // Drawer item 8 shows the notes list; the wait needs its one row laid out.
        a.onItemClickLeftDrawerMenu(8);
        ListView notes = AppStart.waitFor(() -> {
            ListView l = (ListView) a.findViewById(R.id.list_view_catatan);
            return l != null && l.getChildCount() == 1 ? l : null;
        });
        // A note row shows only the title.
        assertEquals("Pembuka", texts(notes.getChildAt(0)));
        notes.performItemClick(notes.getChildAt(0), 0, 0);
        note = openStarted(CatatanActivity.class);
        assertEquals("Pembuka", ((EditText) note.findViewById(R.id.edit_text_title_catatan)).getText().toString());
        assertEquals("Tujuh ayat", ((EditText) note.findViewById(R.id.edit_text_catatan)).getText().toString());
        // Deleting closes the screen and removes the note from both the ayat and the notes list.
        click(note.findViewById(R.id.text_view_hapus));
        assertTrue(note.isFinishing());
        assertNull(AyatQueryHelper.getAyat(1).catatan);
        assertTrue(CatatanQueryHelper.getListCatatan().isEmpty());
    }

    @Test
    public void bookmarks() {
        a = AppStart.launch();
        // 114:6, the last row of page 604, bookmarked earlier through the ayat menu.
        AyatMarkah last = new AyatMarkah();
        last.ayat = AyatQueryHelper.getAyat(6236);
        last.markah = MarkahQueryHelper.getAllMarkah().get(0);
        last.tanggal = new Date();
        last.save();

        // The group row joins the markah name and a percentage; UMUM holds only the last ayat and
        // reads 100 %, and its trash icon is hidden.
        ExpandableListView groups = openMarkah();
        assertEquals("UMUM 100 %", texts(groups.getChildAt(0)));
        assertEquals(View.GONE, groups.getChildAt(0).findViewById(R.id.image_view_trash).getVisibility());

        View dialog = addMarkahDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_markah_name)).setText("Hafalan");
        // Saving a named markah closes the dialog and adds a group that reads 0 %.
        click(dialog.findViewById(R.id.button_save));
        View hafalan = AppStart.waitFor(() -> row(groups, "Hafalan"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("edit_markah_dialog"));
        assertEquals("Hafalan 0 %", texts(hafalan));

        // Deleting asks first; the positive button removes the markah from both the list and the
        // table.
        click(hafalan.findViewById(R.id.image_view_trash));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(confirm.getActionButton(DialogAction.POSITIVE));
        AppStart.waitFor(() -> groups.getChildCount() == 1 ? true : null);
        assertEquals(1, MarkahQueryHelper.getAllMarkah().size());

        groups.expandGroup(0);
        View child = AppStart.waitFor(() -> row(groups, "An-Nas 114:6"));
        // A child row shows the surah name, surah:ayat and the bookmark's day, shown here as Hari
        // ini for today.
        assertEquals("An-Nas 114:6 Hari ini", texts(child));
        // Tapping the child opens the reader at page 604 and scrolls until ayat 6236 is on screen,
        // past the first row.
        click(child);
        BacaQuranActivity opened = openStarted(BacaQuranActivity.class);
        ListView list = (ListView) opened.findViewById(android.R.id.list);
        AppStart.waitFor(() -> "Hal: 604".equals(((TextView) opened.findViewById(R.id.text_view_quran_page_info)).getText().toString()) ? true : null);
        AppStart.waitFor(() -> {
            for (int i = list.getFirstVisiblePosition(); i <= list.getLastVisiblePosition(); i++) {
                Object row = list.getItemAtPosition(i);
                if (row instanceof Ayat && ((Ayat) row).ayatId == 6236) return true;
            }
            return null;
        });
        assertTrue(list.getFirstVisiblePosition() > 0);
    }

    @Test
    public void markahRules() {
        a = AppStart.launch();
        int first = AppStart.list(a).getHeaderViewsCount() + 1;
        // When the ayat is already in the single markah, the icon takes it out again.
        click(openMenu(first).getView().findViewById(R.id.image_view_bookmarked));
        assertEquals(1, AyatQueryHelper.getAyat(1).getListAyatMarkah().size());
        click(openMenu(first).getView().findViewById(R.id.image_view_bookmarked));
        assertTrue(AyatQueryHelper.getAyat(1).getListAyatMarkah().isEmpty());

        openMarkah();
        View dialog = addMarkahDialog();
        // An empty name is refused with a toast, nothing is saved and the dialog stays open.
        click(dialog.findViewById(R.id.button_save));
        assertEquals("Markah tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MarkahQueryHelper.getAllMarkah().size());
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("edit_markah_dialog"));
    }

    /**
     * Reads the chooser the app started, unwraps the send intent inside it and checks that it
     * points at QURAN_SHARE.JPEG in external storage. The first two bytes must be the JPEG
     * start-of-image marker, so the file really holds an image.
     */
    private void assertSharedImage() throws Exception {
        Intent chooser = AppStart.waitFor(() -> shadowOf(a).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File image = new File(Environment.getExternalStorageDirectory(), "QURAN_SHARE.JPEG");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = Files.readAllBytes(image.toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    /**
     * Taps the row at that list position and waits until the ayat menu is the content frame's
     * fragment and its view has been made.
     */
    private MenuOptionAyatFragment openMenu(int position) {
        AppStart.list(a).performItemClick(null, position, 0);
        return AppStart.waitFor(() -> top() instanceof MenuOptionAyatFragment && top().getView() != null
                ? (MenuOptionAyatFragment) top() : null);
    }

    /**
     * Drawer item 4 shows the markah groups; the wait ends once the expandable list has drawn at
     * least one row.
     */
    private ExpandableListView openMarkah() {
        a.onItemClickLeftDrawerMenu(4);
        return AppStart.waitFor(() -> top() instanceof MarkahBacaanFragment && top().getView() != null
                && ((ViewGroup) top().getView().findViewById(R.id.expandable_list_view_markah)).getChildCount() > 0
                ? (ExpandableListView) top().getView().findViewById(R.id.expandable_list_view_markah) : null);
    }

    /**
     * Presses the add icon of the top fragment and, once the edit dialog's save button exists,
     * returns the dialog's decor view so that fields can be found by id.
     */
    private View addMarkahDialog() {
        click(top().getView().findViewById(R.id.image_view_add));
        return AppStart.waitFor(() -> {
            DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("edit_markah_dialog");
            return d != null && d.getDialog() != null && d.getDialog().findViewById(R.id.button_save) != null
                    ? d.getDialog().getWindow().getDecorView() : null;
        });
    }

    /**
     * Takes the next intent the main screen started, checks its target class and builds that
     * activity from it; only a BacaQuranActivity is kept for teardown.
     */
    private <T extends android.app.Activity> T openStarted(Class<T> type) {
        Intent intent = AppStart.waitFor(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        if (type == BacaQuranActivity.class) reader = controller;
        return controller.get();
    }

    private Fragment top() {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * First laid-out child whose joined text starts with text, or null so that a waitFor keeps
     * going.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Joins the texts of all TextViews under v, depth first, with single spaces; other leaves add
     * nothing. Example: children TextView UMUM, TextView 100 % and an ImageView give UMUM 100 %,
     * because the trim drops the space the image would add.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s = (s + " " + texts(((ViewGroup) v).getChildAt(i))).trim();
        }
        return s;
    }

    /**
     * Resource id the image's drawable was created from, as Robolectric records it.
     */
    private static int drawn(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Runs only the main-looper tasks already due, without moving the clock; delayed work needs
     * AppStart.waitFor, which advances the clock 100 ms a turn.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
