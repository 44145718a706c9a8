/*
 * Robolectric tests drive the app against a local HttpServer bound to the port in the system
 * property quranesia.base_url. setUp maps request paths to bodies, records every requested path in
 * asked, and makes ShadowMediaPlayer treat every source as 1 s of media while collecting each
 * created MediaPlayer in players. Tests start the app through launch or by building activities and
 * services themselves. They poll with waitFor, passing lambdas that give null until the awaited
 * state holds and then the value to use. The private helpers tap dialogs, notification buttons and
 * list rows the way a user would. tearDown destroys any service, closes AppStart, restores the US
 * locale and stops the server so the next test can bind the same port.
 */
package com.aldezo.quranesia;

import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemPutar;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.query_helper.SurahQueryHelper;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.activities.SplashScreenActivity;
import com.aldezo.quranesia.view.services.MediaPlayerQuranForegroundService;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;
import com.utilities.common.FileUtils;
import com.utilities.common.QuranesiaUtils;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.constantas.ConstatntasQori;
import com.utilities.network.NetworkUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.aldezo.quranesia.AppStart.launch;
import static com.aldezo.quranesia.AppStart.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the playlist, the other menu and the translation update, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * Translation served for surah 2, ayat 255; the update test waits until that ayat's terjemah
     * equals it.
     */
    private static final String UPDATE = "Allah, tiada tuhan selain Dia (diperbarui).";
    /**
     * 20000 zero bytes sent as the body of every listed .mp3 path; the playlist test checks that
     * the downloaded file has exactly this length.
     */
    private static final byte[] AUDIO = new byte[20000];
    /**
     * Path to response body; any path missing from the map gets a 404 with the body "tidak ada".
     */
    private final Map<String, String> served = new HashMap<>();
    /**
     * A copy-on-write list, because the server's dispatcher thread appends to it while the test
     * thread reads it and takes subList views.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Every MediaPlayer in creation order, filled by the create listener; playing() looks only at
     * the last one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private MainActivity activity;
    /**
     * Built by runService or directly by a test, and destroyed in tearDown only if it was set.
     */
    private ServiceController<MediaPlayerQuranForegroundService> service;

    @Before
    public void setUp() throws Exception {
        // One update entry naming surah 2, ayat 255 and the key id.indonesia, served at the path
        // carrying that same key.
        served.put("/api/update/id.indonesia", "[{\"id\":\"1\",\"update_text\":\"" + UPDATE
                + "\",\"update_surah\":\"2\",\"update_ayat\":\"255\",\"update_key\":\"id.indonesia\"}]");
        // Two donors, which the other-menu test expects as rows 10 and 11, each opening its own
        // url.
        served.put("/api/donatur", "[{\"name\":\"Donatur Satu\",\"note\":\"pertama\",\"url\":\"https://satu.example/\"},"
                + "{\"name\":\"Donatur Dua\",\"note\":\"kedua\",\"url\":\"https://dua.example/\"}]");
        // Body returned to onSuccess in the simple GET test.
        served.put("/api/ok", "isi");
        // The empty body only marks the path as served, because the handler sends AUDIO instead.
        // No other recitation is listed, so a request for 003.mp3 gets a 404.
        served.put("/quran/abdurrahmaan_as-sudays/002.mp3", "");
        // Loopback only, on the port of the app's configured base url; a backlog of 0 lets the
        // system choose its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                URI.create(System.getProperty("quranesia.base_url")).getPort()), 0);
        // A single context at "/" catches every path, so unknown paths reach the 404 branch
        // instead of the server's own handling.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            String body = served.get(path);
            // Trace: ".../002.mp3" is in the map with "", so it gets AUDIO and status 200;
            // "/api/rusak" is absent, so body is null and it gets "tidak ada" with status 404.
            byte[] bytes = path.endsWith(".mp3") && body != null ? AUDIO : (body == null ? "tidak ada" : body).getBytes("UTF-8");
            // The fixed length sent must equal the bytes written next, or the exchange would not
            // end cleanly.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Robolectric's MediaPlayer plays only sources it has media info for; the test gives every URL and file 1 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        // Null when the test never started the service.
        if (service != null) service.destroy();
        AppStart.close();
        // Undoes the Arabic locale set by the playlist test so that later tests format numbers
        // with Latin digits.
        Locale.setDefault(Locale.US);
        // A delay of 0 stops at once, freeing the port that the next setUp binds again.
        server.stop(0);
    }

    @Test
    public void startSeedsOnceThenOpensMainAfterDelay() {
        activity = launch();
        // Seeding fills every ayat of the Quran, and none is left without a translation.
        assertEquals(6236, new Select().from(Ayat.class).count());
        assertEquals(0, new Select().from(Ayat.class).where("TERJEMAH IS NULL OR TERJEMAH = ''").count());
        assertEquals(114, new Select().from(Surah.class).count());
        Surah baqarah = SurahQueryHelper.getSurah(2L);
        assertEquals("Al-Baqarah", baqarah.namaSurah);
        // Al-Baqarah has 286 ayat, lies in juz 1 and starts on page 2.
        assertArrayEquals(new int[]{286, 1, 2}, new int[]{baqarah.countAyat, baqarah.juzNumber, baqarah.startAyatPage});
        Surah nas = SurahQueryHelper.getSurah(114L);
        // An-Nas lies in juz 30 and starts on the last page, 604.
        assertArrayEquals(new int[]{30, 604}, new int[]{nas.juzNumber, nas.startAyatPage});
        List<Markah> markah = new Select().from(Markah.class).execute();
        assertEquals("UMUM", markah.get(0).namaMarkah);
        assertEquals(1, markah.size());
        // Seeding also creates one directory per qori.
        for (String qori : ConstatntasQori.LIST_QORI) assertTrue(new File(FileUtils.getRealQoriFilePath(qori)).isDirectory());

        // A second splash screen on the already seeded database is used to check the delay and
        // that no reseeding happens.
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // After 2.9 s nothing has started; 0.2 s later MainActivity has, so the delay lies between
        // 2.9 s and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(again).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Counts unchanged after the second start, so seeding ran only once.
        assertEquals(6236, new Select().from(Ayat.class).count());
        assertEquals(1, new Select().from(Markah.class).count());
    }

    @Test
    public void translationUpdateAtStartReplacesNamedAyat() {
        activity = launch();
        // Polls until ayat 2:255 carries the served text.
        waitFor(() -> UPDATE.equals(ayat(2, 255).terjemah) ? true : null);
        assertTrue(asked.contains("/api/update/id.indonesia"));
        // The neighbouring ayat keeps its text, so the update touches only the ayat it names.
        assertFalse(UPDATE.equals(ayat(2, 254).terjemah));
    }

    @Test
    public void playlistDownloadsPlaysAndDeletes() {
        // A device set to Arabic writes its own digits unless told otherwise; URLs and files need Latin ones.
        Locale.setDefault(new Locale("ar"));
        activity = launch();
        // Drawer item 7 opens the playlist screen.
        activity.onItemClickLeftDrawerMenu(7);
        ListView list = waitFor(() -> (ListView) activity.findViewById(R.id.list_view_daftar_putar));

        String url = System.getProperty("quranesia.audio_url") + "abdurrahmaan_as-sudays/002.mp3";
        // Surah row 1 (Al-Baqarah, file 002) with the first qori; the last player must then be
        // streaming exactly that URL.
        pick(1, 0);
        assertEquals(DataSource.toDataSource(url), shadowOf(playing()).getDataSource());
        Dialog progress = download();
        // The progress dialog closes only after reaching 100.
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        assertEquals("File Downloaded", ShadowToast.getTextOfLatestToast());
        // Row 0's saved file holds all 20000 bytes served.
        assertEquals(AUDIO.length, new File(((ItemPutar) list.getAdapter().getItem(0)).filePath).length());
        assertEquals("Al-Baqarah", rowText(list, 0, R.id.text_view_surah_name));
        assertEquals(ConstatntasQori.LIST_QORI.get(0), rowText(list, 0, R.id.text_view_qori_name));

        // A second pick of the same surah and qori, with no download, already gives two rows.
        pick(1, 0);
        assertEquals(2, list.getAdapter().getCount());
        // Surah row 2 maps to 003.mp3, which the server does not list. The download gets a 404,
        // and the row count stays at 2.
        pick(2, 0);
        download();
        assertEquals(2, list.getAdapter().getCount());
        // The last two requests show 002 and then 003 being fetched.
        assertEquals(Arrays.asList("/quran/abdurrahmaan_as-sudays/002.mp3", "/quran/abdurrahmaan_as-sudays/003.mp3"),
                asked.subList(asked.size() - 2, asked.size()));

        // Tapping a row asks for the service, which runService then actually starts.
        click(list, 0);
        MediaPlayerQuranForegroundService player = runService();
        MediaPlayer one = waitFor(() -> playing());
        // Playing a single item loops it, and the adapter marks row 0.
        assertTrue(one.isLooping());
        assertEquals("Al-Baqarah", notificationText(player, R.id.text_view_title));
        assertEquals(0, selected(list));
        // Kept to pass back as a recycled view later, to check that the adapter rebinds it.
        View row = list.getAdapter().getView(0, null, list);

        // Play all does not loop. When the 1 s item ends, selection moves to row 1, the first
        // player is at END, and the recycled row 0 shows the play icon again.
        activity.findViewById(R.id.relative_layout_button_play_all).performClick();
        runService();
        MediaPlayer all = waitFor(() -> playing());
        assertFalse(all.isLooping());
        waitFor(() -> selected(list) == 1 ? true : null);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(all).getState());
        ImageView icon = (ImageView) list.getAdapter().getView(0, row, list).findViewById(R.id.image_view_play);
        assertEquals(android.R.drawable.ic_media_play, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Request code 2 is stop: the selection clears to -1 and the service stops itself.
        send(2);
        waitFor(() -> selected(list) == -1 ? true : null);
        assertTrue(shadowOf(player).isStoppedBySelf());

        // The delete icon removes the row from both the adapter and the database.
        list.getAdapter().getView(0, null, list).findViewById(R.id.image_view_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, new Select().from(ItemPutar.class).count());
    }

    @Test
    public void playlistNextAndPreviousWrap() {
        // Three saved items with only a file path; their ids give the playlist order the service
        // walks.
        long[] ids = new long[3];
        for (int i = 0; i < 3; i++) {
            ItemPutar item = new ItemPutar();
            item.filePath = "/audio/" + i + ".mp3";
            item.saveItemPutar();
            ids[i] = item.getId();
        }
        Intent start = new Intent(app, MediaPlayerQuranForegroundService.class).putExtra("EXTRA_ITEM_PUTAR_ID", ids[2]);
        // The service starts on the last item, ids[2].
        service = Robolectric.buildService(MediaPlayerQuranForegroundService.class, start).create().startCommand(0, 1);
        // The next button built for the last item carries ids[0], so next wraps to the start.
        assertEquals(ids[0], send(4));
        assertEquals(DataSource.toDataSource("/audio/0.mp3"), shadowOf(waitFor(() -> playing())).getDataSource());
        // Previous from the first item wraps to ids[2], and from there goes to ids[1].
        assertEquals(ids[2], send(1));
        assertEquals(ids[1], send(1));
        assertEquals(DataSource.toDataSource("/audio/1.mp3"), shadowOf(waitFor(() -> playing())).getDataSource());

        // A sticky restart after the system killed the service hands it no intent.
        service.get().onStartCommand(null, 0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void textSizeChoiceIsStoredAndSizesTheReaders() {
        Resources res = app.getResources();
        // MainActivity is built directly with menu 2 selected rather than through launch; it is
        // stored in AppStart.main like a launched one.
        AppStart.main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_SELECTED_MENU, 2)).setup();
        activity = AppStart.main.get();
        // Drawer item 9 opens the other menu, whose row 2 is the text size setting.
        activity.onItemClickLeftDrawerMenu(9);
        ListView list = waitFor(() -> (ListView) activity.findViewById(R.id.list_view_menu_lain));
        // Before any choice, the row shows the medium size.
        assertEquals(res.getString(R.string.sedang), rowText(list, 2, R.id.text_view_sub_main_menu_lain));
        int[][] choices = {{R.string.kecil, R.dimen.text_ayat_quran_size, R.dimen.text_view_ayat_tejemahan_size},
                {R.string.sedang, R.dimen.text_ayat_quran_mediun, R.dimen.text_view_ayat_tejemahan_size_medium},
                {R.string.besar, R.dimen.text_ayat_quran_large, R.dimen.text_view_ayat_tejemahan_size_large}};
        // Going from large down to small makes each choice differ from the one before, starting
        // from the medium default.
        for (int which = 2; which >= 0; which--) {
            chooseTextSize(list, which);
            assertEquals(res.getString(choices[which][0]), rowText(list, 2, R.id.text_view_sub_main_menu_lain));
            // SHP_TEXT_SIZE stores the string id of the chosen label, and SHP_UKURAN_FONT stores
            // the dimen id of the translation size.
            assertEquals(choices[which][0], Prefs.getInt(ConstantasQuran.SHP_TEXT_SIZE, 0));
            assertEquals(res.getDimension(choices[which][1]), QuranesiaUtils.getQuranSizeNormalPages(activity), 0);
            assertEquals(choices[which][2], Prefs.getInt(ConstantasQuran.SHP_UKURAN_FONT, 0));
        }
    }

    @Test
    public void otherMenuListsDonorsAndOpensEachTarget() {
        Resources res = app.getResources();
        activity = launch();
        activity.onItemClickLeftDrawerMenu(9);
        // Waits for 16 rows, which include the two donors fetched from the server.
        ListView list = waitFor(() -> {
            ListView menu = (ListView) activity.findViewById(R.id.list_view_menu_lain);
            return menu != null && menu.getAdapter().getCount() == 16 ? menu : null;
        });
        // Row 1 shows the app version.
        assertEquals("1.5.8", rowText(list, 1, R.id.text_view_sub_main_menu_lain));
        String[] rows = {"Donatur Quranesia", "Donatur Satu", "Donatur Dua", "Kredit"};
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], rowText(list, 9 + i, R.id.text_view_main_menu_lain));
        String mail = "android.intent.action.SENDTO mailto:contact@mail.example ";
        // Expected "action data [subject]" or "action text" for each row, with null where tapping
        // starts no activity.
        String[] opens = {null, null, null, "android.intent.action.VIEW market://details?id=com.aldezo.quranesia",
                "android.intent.action.SEND http://bit.ly/sample-app-link", "android.intent.action.VIEW http://studio.example/",
                "android.intent.action.VIEW https://ask.fm/sample_developer", mail + "Tanya Quranesia", mail + "Ide Aplikasi", null,
                "android.intent.action.VIEW https://satu.example/", "android.intent.action.VIEW https://dua.example/", null, null, null, null};
        for (int row = 0; row < opens.length; row++) {
            // Row 2 opens the text size dialog, tested below.
            if (row == 2) continue;
            click(list, row);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Share and mail rows wrap their intent in a chooser; the inner intent is the one
            // compared.
            if (intent != null && Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            String subject = intent == null ? null : intent.getStringExtra(Intent.EXTRA_SUBJECT);
            // Intents without data, such as the share intent, are compared by their EXTRA_TEXT.
            assertEquals(opens[row], intent == null ? null : intent.getAction() + " " + (intent.getData() == null
                    ? intent.getStringExtra(Intent.EXTRA_TEXT) : intent.getData() + (subject == null ? "" : " " + subject)));
        }

        // Chooses large, then opens the reader from drawer item 0 to check that the size reaches
        // ayat rows.
        chooseTextSize(list, 2);
        assertEquals(res.getString(R.string.besar), rowText(list, 2, R.id.text_view_sub_main_menu_lain));
        activity.onItemClickLeftDrawerMenu(0);
        View row = waitFor(() -> {
            ListView reader = AppStart.list(activity);
            // Position getHeaderViewsCount() + 1 is the second adapter row. The wait also requires
            // that it is not a bismillah row, so the checked row holds an ayat and its
            // translation.
            int first = reader == null ? 0 : reader.getHeaderViewsCount() + 1;
            return reader != null && reader.getAdapter().getCount() > first && !((Ayat) reader.getAdapter().getItem(first)).isBismillah()
                    ? reader.getAdapter().getView(first, null, reader) : null;
        });
        assertEquals(res.getDimension(R.dimen.text_view_ayat_tejemahan_size_large),
                ((TextView) row.findViewById(R.id.text_view_ayat_terjemahan)).getTextSize(), 0);
        // The Arabic text uses the large two-pages dimension.
        assertEquals(res.getDimension(R.dimen.text_ayat_quran_2_pages_size_large),
                ((TextView) row.findViewById(R.id.text_view_ayat_quran)).getTextSize(), 0);
    }

    @Test
    public void simpleGetRequestGivesBodyToSuccessOrFailure() {
        // Index 0 takes the success body and index 1 the failure body.
        final String[] got = new String[2];
        NetworkUtilities.ResponseListenner listener = new NetworkUtilities.ResponseListenner() {
            public void onSuccess(String data) { got[0] = data; }
            public void onFailure(String data) { got[1] = data; }
        };
        String base = System.getProperty("quranesia.base_url");
        NetworkUtilities.simpleGetRequest(base + "ok", null, listener);
        // "rusak" is not served, so the 404 body "tidak ada" goes to onFailure.
        NetworkUtilities.simpleGetRequest(base + "rusak", null, listener);
        waitFor(() -> got[0] != null && got[1] != null ? true : null);
        assertArrayEquals(new String[]{"isi", "tidak ada"}, got);
    }

    private static Ayat ayat(int surah, int number) {
        return new Select().from(Ayat.class).where("SURAH_NUMBER = ?", surah).where("AYAT_NUMBER = ?", number).executeSingle();
    }

    /**
     * Waits until the tagged dialog fragment has a view whose list has an adapter with at least
     * one row, then returns that list.
     */
    private ListView dialogList(String tag, int id) {
        return waitFor(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
            ListView list = dialog == null || dialog.getView() == null ? null : (ListView) dialog.getView().findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0 ? list : null;
        });
    }

    /** Add button, then the surah and the qori at these rows of the two dialogs. */
    private void pick(int surahRow, int qoriRow) {
        activity.findViewById(R.id.image_view_add).performClick();
        click(dialogList("dialog_list_surah", R.id.list_view_daftar_surah), surahRow);
        click(dialogList("list_qori_dialog", R.id.list_view_qori), qoriRow);
        // Runs the posted main-thread work of the two clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the visible download button of the qori dialog. The progress dialog must be showing
     * right away, and the method returns it once it has closed.
     */
    private Dialog download() {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("list_qori_dialog");
        View button = dialog.getView().findViewById(R.id.image_view_download);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        return waitFor(() -> progress.isShowing() ? null : progress);
    }

    private MediaPlayerQuranForegroundService runService() {
        // Robolectric records startService; the test runs the service as Android would.
        Intent intent = shadowOf(app).getNextStartedService();
        // The first call builds and creates the service; later calls reuse the controller with the
        // new intent, so onCreate runs once.
        service = service == null ? Robolectric.buildService(MediaPlayerQuranForegroundService.class, intent).create()
                : service.withIntent(intent);
        return service.startCommand(0, 1).get();
    }

    private MediaPlayer playing() {
        // Null unless the newest player is playing, so waitFor keeps polling while a new player is
        // being prepared.
        MediaPlayer last = players.get(players.size() - 1);
        return last.isPlaying() ? last : null;
    }

    /** Taps the notification button with this request code (2 stop, 1 previous, 4 next); gives the item id it carries. */
    private long send(int requestCode) {
        // FLAG_NO_CREATE returns the PendingIntent the service already made for this request code
        // and broadcast action.
        PendingIntent button = PendingIntent.getBroadcast(app, requestCode,
                new Intent(ConstantasQuran.ACTION_BROADCAST_RECEIVER), PendingIntent.FLAG_NO_CREATE);
        // Read before sending: the id the button was built with, not the one playing after the
        // tap.
        long id = shadowOf(button).getSavedIntent().getLongExtra("EXTRA_ITEM_PUTAR_ID", 0);
        try {
            button.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Delivers the broadcast and whatever it posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    private String notificationText(MediaPlayerQuranForegroundService player, int id) {
        // Inflates the last foreground notification's remote views into a throwaway FrameLayout to
        // read their text.
        View view = shadowOf(player).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int selected(ListView list) {
        return ((com.aldezo.quranesia.adapter.ItemPutarAdapter) list.getAdapter()).getSelectedIndex();
    }

    private static void click(ListView list, int row) {
        // The row number is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static void chooseTextSize(ListView menu, int which) {
        click(menu, 2);
        // The latest dialog is the MaterialDialog opened by row 2; its list row "which" is the
        // size chosen.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getListView(), which);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
