package com.pelmebex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/**
 * Small helpers shared by the screens.
 */
public class Util {

	/**
	 * Returns a random int from min up to, but not including, max.
	 */
	public static int getRandom(int min, int max) {
		// max must be greater than min, or nextInt throws. For example, getRandom(3, 7) gives 3,
		// 4, 5 or 6.
		return min + new Random().nextInt(max - min);
	}

	/**
	 * Takes transient audio focus, so that another player pauses while a recording runs.
	 */
	public static void pauseNativePlayer(Context ctx) {
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		// No listener is passed, so later focus changes go unobserved.
		am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}

	/**
	 * Reads a drawable from the given URL; null when it cannot be read.
	 */
	public static Drawable loadImageFromWebOperations(String url) {
		try {
			// This blocks on the network, so it belongs off the main thread.
			InputStream is = new URL(url).openStream();
			Drawable d = Drawable.createFromStream(is, "src name");
			is.close();
			return d;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
