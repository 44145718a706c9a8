/*
 * Plays list items in a foreground service and keeps a notification with stop, previous and next
 * buttons. Commands arrive two ways: start intents reach onStartCommand, and broadcasts with
 * action "com.aldezo.quranesia.BROADCAST_RECEIVER_PLAY_QURAN" reach the receiver. Those broadcasts
 * come from the notification buttons and from the completion listener. Both paths read the same
 * extras and run the same steps: look the item up by id, replace the MediaPlayer, prepare it
 * asynchronously, call startForeground and post an ItemPutarEvent on the Otto bus. The fields
 * currentItemPutar, mediaPlayer, typeLooping and currentAction are shared by both paths and by the
 * player callbacks.
 */
package com.aldezo.quranesia.view.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.models.ItemPutar;
import com.aldezo.quranesia.models.bus_event.quran_event.ItemPutarEvent;
import com.aldezo.quranesia.models.bus_event.quran_event.ItemPutarRequestEvent;
import com.aldezo.quranesia.models.query_helper.ItemPutarQuranQueryHelper;
import com.aldezo.quranesia.view.activities.MainActivity;
import com.squareup.otto.Subscribe;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.singleton.BusProvider;
import com.utilities.tracking.GoogleAnalyticTrackHelper;

import java.io.IOException;

public class MediaPlayerQuranForegroundService extends Service implements ConstantasQuran {

    /**
     * Only ACTION_STOP gets its own branch; play, next and previous all play the item whose id is
     * in the extras.
     */
    public static final int ACTION_PLAY = 1;
    public static final int ACTION_STOP = 2;
    public static final int ACTION_NEXT = 3;
    public static final int ACTION_PREVIOUS = 0;
    public static final String ACTION = "ACTION";


    public static final String EXTRA_ITEM_PUTAR_ID = "EXTRA_ITEM_PUTAR_ID";
    public static final String EXTRA_TYPE_LOOPING = "EXTRA_TYPE_LOOPING";

    /**
     * With TYPE_LOOPING_ONE the player loops the current file; with TYPE_LOOPING_ALL the
     * completion listener asks for the next item by broadcast.
     */
    public static final int TYPE_LOOPING_ONE = 1;
    public static final int TYPE_LOOPING_ALL = 2;

    /**
     * Set only by the play branches, so it stays null until the first play, and a bus request
     * before then posts an event with a null item.
     */
    private ItemPutar currentItemPutar;
    private MediaPlayer mediaPlayer;

    private int typeLooping = TYPE_LOOPING_ALL;
    private int currentAction = ACTION_PLAY;

    /**
     * Mirrors onStartCommand for broadcasts; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver broadcastReceiverListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id reads as 0.
            long idItemPutar = intent.getLongExtra(EXTRA_ITEM_PUTAR_ID, 0);
            int action = intent.getIntExtra(ACTION, ACTION_PLAY);
            currentAction = action;
            // Notification button intents carry no looping extra, so pressing one resets
            // typeLooping to TYPE_LOOPING_ALL; completion broadcasts carry no ACTION, so they
            // count as play.
            typeLooping = intent.getIntExtra(EXTRA_TYPE_LOOPING, TYPE_LOOPING_ALL);

            // Stop acts only while audio is playing; if the player is still preparing, the service
            // keeps running. The empty ItemPutar with isStop true tells subscribers that playback
            // ended.
            if (action == ACTION_STOP) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    BusProvider.getInstance().post(createItemPutarEvent(new ItemPutar(), true));
                    MediaPlayerQuranForegroundService.this.stopSelf();
                }
            } else {
                currentItemPutar = ItemPutarQuranQueryHelper.getItemPutar(idItemPutar);

                System.out.println("budi : item putar dari broadcast receiver " + currentItemPutar.getId());
                // Must come before playItemPutar, because the new player takes its looping setting
                // from the typeLooping just read.
                createMediaPlayer();


                playItemPutar();


                Notification notification = createNotification(currentItemPutar, currentAction);
                // The fixed id 1 makes each call replace the same notification instead of adding
                // one.
                MediaPlayerQuranForegroundService.this.startForeground(1, notification);

                BusProvider.getInstance().post(createItemPutarEvent(currentItemPutar, false));
            }

        }
    };

    public MediaPlayerQuranForegroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        GoogleAnalyticTrackHelper.trackEvent("Servie", "MediaPlayerQuranForground Service on Create");

        // The receiver must be registered before any notification button or completion broadcast
        // can reach this service.
        registerReceiver(broadcastReceiverListener, new IntentFilter("com.aldezo.quranesia.BROADCAST_RECEIVER_PLAY_QURAN"));
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(broadcastReceiverListener);
        BusProvider.getInstance().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the system killed the service passes no intent, and there is
        // nothing to play then.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // The same extras and defaults as in the receiver: id 0, ACTION_PLAY, TYPE_LOOPING_ALL.
        long idItemPutar = intent.getLongExtra(EXTRA_ITEM_PUTAR_ID, 0);
        currentAction = intent.getIntExtra(ACTION, ACTION_PLAY);
        typeLooping = intent.getIntExtra(EXTRA_TYPE_LOOPING, TYPE_LOOPING_ALL);

        if (currentAction == ACTION_STOP) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                BusProvider.getInstance().post(createItemPutarEvent(new ItemPutar(), true));
                MediaPlayerQuranForegroundService.this.stopSelf();
            }
        } else {
            currentItemPutar = ItemPutarQuranQueryHelper.getItemPutar(idItemPutar);

            System.out.println("budi : item putar dari service " + currentItemPutar.getId());
            createMediaPlayer();


            playItemPutar();


            Notification notification = createNotification(currentItemPutar, currentAction);
            MediaPlayerQuranForegroundService.this.startForeground(1, notification);

            BusProvider.getInstance().post(createItemPutarEvent(currentItemPutar, false));
        }


        // A sticky restart comes back with a null intent, which the check above turns into
        // stopSelf.
        return START_STICKY;
    }

    /**
     * Tapping the notification opens MainActivity on FRAGMENT_DAFTAR_PUTAR. The buttons send
     * broadcasts with request codes 2, 1 and 4, because the three intents differ only in extras,
     * which PendingIntent ignores when matching. With one shared code, FLAG_UPDATE_CURRENT would
     * give all buttons the last extras.
     */
    public Notification createNotification(ItemPutar itemPutar, int action) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_app_quranesia);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("EXTRA_SELECTED_MENU", MainActivity.FRAGMENT_DAFTAR_PUTAR);
        // TaskStackBuilder gives the opened activity a back stack, so going back leads into the
        // app rather than straight out.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(intent);

        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);


        Notification notification = builder.build();
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_layout);
        remoteViews.setTextViewText(R.id.text_view_title, itemPutar.namaSurah);
        remoteViews.setTextViewText(R.id.text_view_sub_title, itemPutar.namaQori);
        remoteViews.setOnClickPendingIntent(R.id.image_view_stop, createPendingIntentBroadcastReceiver(ACTION_STOP, itemPutar.getId(), 2));

        // The previous and next ids are looked up now, so the buttons point at the neighbours of
        // the item shown.
        remoteViews.setOnClickPendingIntent(R.id.image_view_previous, createPendingIntentBroadcastReceiver(ACTION_PREVIOUS, getPreviousItemPutarId(itemPutar), 1));

        remoteViews.setOnClickPendingIntent(R.id.image_view_next, createPendingIntentBroadcastReceiver(ACTION_NEXT, getNextItemPutarId(itemPutar), 4));

        notification.contentView = remoteViews;

        return notification;
    }

    /**
     * Builds the same extras as the broadcast variant but sends them to onStartCommand.
     */
    public PendingIntent createPendingIntent(int action, long lastId, int requestCode) {
        Intent intent = new Intent(this, MediaPlayerQuranForegroundService.class);
        intent.putExtra(EXTRA_ITEM_PUTAR_ID, lastId);
        intent.putExtra(ACTION, action);
        PendingIntent pendingIntent = PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    public PendingIntent createPendingIntentBroadcastReceiver(int action, long lastId, int requestCode) {

        System.out.println("budi : last id broadcast " + lastId);
        Intent intent = new Intent("com.aldezo.quranesia.BROADCAST_RECEIVER_PLAY_QURAN");
        intent.putExtra(EXTRA_ITEM_PUTAR_ID, lastId);
        intent.putExtra(ACTION, action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    public ItemPutar getItemPutar(long id) {
        return ItemPutarQuranQueryHelper.getItemPutar(id);
    }

    /**
     * Relies on getNextItemFromId returning an item; what that lookup returns at the end of the
     * list is decided there.
     */
    public long getNextItemPutarId(ItemPutar itemPutar) {
        ItemPutar itemPutarNext = ItemPutarQuranQueryHelper.getNextItemFromId(itemPutar.getId());

        return itemPutarNext.getId();
    }

    public long getPreviousItemPutarId(ItemPutar itemPutar) {
        ItemPutar itemputerPrevious = ItemPutarQuranQueryHelper.getPreviousFormId(itemPutar.getId());

        return itemputerPrevious.getId();
    }


    /**
     * A new player is built for each item; the old one is stopped only if it is playing, and
     * released in every case.
     */
    private void createMediaPlayer() {

        // The old player is released whether it is playing, finished or still preparing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        mediaPlayer = new MediaPlayer();

        // Does not fire while setLooping(true) is in effect, because a looping MediaPlayer never
        // completes. The broadcast goes back through the receiver as a play of the next id.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (MediaPlayerQuranForegroundService.this.typeLooping == TYPE_LOOPING_ALL) {

                    ItemPutar nextItemPutar = ItemPutarQuranQueryHelper.getNextItemFromId(currentItemPutar.getId());
                    Intent intent = new Intent("com.aldezo.quranesia.BROADCAST_RECEIVER_PLAY_QURAN");
                    intent.putExtra(EXTRA_ITEM_PUTAR_ID, nextItemPutar.getId());
                    intent.putExtra(EXTRA_TYPE_LOOPING, typeLooping);
                    sendBroadcast(intent);


                }
            }
        });

        // Needed because playItemPutar uses prepareAsync, so playback can start only once
        // preparation finishes.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mediaPlayer.setLooping(typeLooping == TYPE_LOOPING_ONE);

    }

    /**
     * Loads the file path of currentItemPutar into the player and prepares it asynchronously. On
     * IOException the trace is printed and the player stays idle, but the notification and the
     * event are still posted.
     */
    private void playItemPutar() {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }

        try {
            mediaPlayer.setDataSource(currentItemPutar.filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ItemPutarEvent createItemPutarEvent(ItemPutar itemPutar, boolean isStop) {
        ItemPutarEvent itemPutarEvent = new ItemPutarEvent();
        itemPutarEvent.itemPutar = itemPutar;

        itemPutarEvent.isStop = isStop;

        return itemPutarEvent;
    }

    /**
     * Lets a screen ask for the current item at any time; it is called through the bus
     * registration made in onCreate.
     */
    @Subscribe
    public void onSubscribeEvent(ItemPutarRequestEvent requestEvent) {

        System.out.println("request item putar ");
        BusProvider.getInstance().post(createItemPutarEvent(currentItemPutar, false));
    }
}
