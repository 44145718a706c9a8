package com.aldezo.quranesia;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.aldezo.quranesia.view.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: runs the app under Robolectric (its host) from the launcher activity, drives
 * the main looper and the background tasks as a device would, and prints the first screen.
 * Run it with the README's start command; the job tests start the app through {@link #launch()}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static ActivityController<MainActivity> main;

    /** Starts the splash screen, waits until it opens MainActivity and that one's reader shows. */
    public static MainActivity launch() {
        close();
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent intent = waitFor(new Callable<Intent>() {
            public Intent call() { return shadowOf(splash).getNextStartedActivity(); }
        });
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        final MainActivity activity = main.get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListView list = list(activity);
                return list.getAdapter().getItem(list.getHeaderViewsCount()) instanceof Ayat
                        && ((TextView) activity.findViewById(R.id.text_view_quran_info)).length() > 0 ? true : null;
            }
        });
        return activity;
    }

    /** Closes the main screen that launch() opened last, so its fragments leave the app's bus. */
    public static void close() {
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    @After
    public void tearDown() {
        close();
    }

    /** Runs the main looper (its delayed tasks too) until the call gives a non-null value. */
    public static <T> T waitFor(Callable<T> condition) {
        try {
            for (int i = 0; i < 3000; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                T value = condition.call();
                if (value != null) return value;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the app did not get there in time");
    }

    static ListView list(MainActivity activity) {
        return (ListView) activity.findViewById(R.id.list_view_quran).findViewById(android.R.id.list);
    }

    @Test
    public void start() {
        MainActivity activity = launch();
        System.out.println(((TextView) activity.findViewById(R.id.text_view_quran_info)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.text_view_quran_page_info)).getText());
        ListView list = list(activity);
        for (int i = list.getHeaderViewsCount(); i < Math.min(6, list.getAdapter().getCount()); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof Ayat) {
                Ayat ayat = (Ayat) row;
                System.out.println(ayat.isBismillah() ? "[bismillah]"
                        : ayat.surahNumber + ":" + ayat.ayatNumber + " " + ayat.arabic + " | " + ayat.terjemah);
            }
        }
    }
}
