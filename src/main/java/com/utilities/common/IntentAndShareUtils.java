package com.utilities.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens other apps, the store, the browser, e-mail and share targets through Android intents.
 */
public class IntentAndShareUtils {

	/**
	 * Launches the app when it is installed, otherwise opens its store page.
	 */
	public static void goToOtherApps(Activity activity, String packageName) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			activity.startActivity(intent);
		} else {
			goToStorePage(activity, packageName);
		}
	}

	/**
	 * Store page of this app.
	 */
	public static void goToMarketPlace(Activity activity) {
		goToStorePage(activity, activity.getPackageName());
	}

	private static void goToStorePage(Activity activity, String packageName) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			// No store app: the same page in the browser.
			goToWeb(activity, "https://play.google.com/store/apps/details?id=" + packageName);
		}
	}

	/**
	 * Shares the text with the drawable resource attached as the image.
	 */
	public static void shareImageApp(Activity activity, int drawableRes, String text) {
		Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + activity.getPackageName() + "/" + drawableRes);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		activity.startActivity(Intent.createChooser(intent, "Bagikan"));
	}

	public static void goToWeb(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void sendEmail(Activity activity, String subject, String body, String address) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		activity.startActivity(Intent.createChooser(intent, "Kirim email"));
	}

	/**
	 * Shares the JPEG image stored at path.
	 */
	public static void shareFile(Activity activity, String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		activity.startActivity(Intent.createChooser(intent, "Bagikan"));
	}
}
