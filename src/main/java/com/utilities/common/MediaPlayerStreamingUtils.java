package com.utilities.common;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Streams one audio URL at a time.
 */
public class MediaPlayerStreamingUtils {

	private MediaPlayer mediaPlayer;
	private int streamType;

	/**
	 * Audio stream type (AudioManager.STREAM_*) of the players made from now on.
	 */
	public void setType(int streamType) {
		this.streamType = streamType;
	}

	/**
	 * Stops what plays, then prepares the URL in the background and starts it once prepared.
	 */
	public void playMediaFromUrl(String url) {
		stopMedia();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(streamType);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stopMedia() {
		// release stops playback in any state.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
