/*
 * Static view helpers: toasts, a delayed runnable for splash screens, text and font setters, image
 * loading from the ayat asset folder with optional width scaling, a running-service check and an
 * API level check for runtime permissions.
 */
package com.utilities.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Extends of general view
 * 
 */
public class ViewUtils {

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void startSplashScreenThread(Runnable runnable) {
		// The Handler binds to the calling thread's Looper, so call this from a thread that has
		// one, usually the main thread; the runnable runs after 3000 ms.
		new Handler().postDelayed(runnable, 3000);
	}

	public static TextView setValueToTextView(View parent, int resId,
			String value) {
		// The cast assumes resId names a TextView inside parent.
		TextView tv = (TextView) parent.findViewById(resId);
		tv.setText(value);
		return tv;
	}

	public static void setImage(Context context, ImageView imageView,
			String imageName) {
		InputStream ims;
		try {
			ims = context.getAssets().open("ayat/" + imageName);
			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			ims.close();
			imageView.setImageBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void setImageWithSpecificWidth(Activity activity,
			ImageView imageView, String imageName, int width) {
		InputStream ims = null;
		try {
			ims = activity.getAssets().open("ayat/" + imageName);
			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			// Keeps the aspect ratio using integer division: a 400x200 image at width 800 gets
			// height 400, and any fractional height is truncated.
			int newHeight = (bitmap.getHeight() * width) / bitmap.getWidth();
			Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width,
					newHeight, false);
			imageView.setImageBitmap(newBitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
		BitmapFactory.decodeStream(ims);

	}

	public static void setImageSuitableScreen(Activity activity,
			ImageView imageView, String imageName) {
		InputStream ims;
		try {
			ims = activity.getAssets().open("ayat/" + imageName);
			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			ims.close();

			Display display = activity.getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);

			int deviceWidth = size.x;
			int deviceHeight = size.y;

			int newAyatWidth = deviceWidth;
			// Width becomes the display width and height scales by the same factor, so a 300x150
			// image on a 1080-pixel-wide display becomes 1080x540.
			int newAyatHeight = (bitmap.getHeight() * deviceWidth)
					/ bitmap.getWidth();

			Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newAyatWidth,
					newAyatHeight, false);
			imageView.setImageBitmap(newBitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static View measureSizeView(View view) {
		if (view.getMeasuredHeight() > 0 && view.getMeasuredWidth() <= 0) {

		}
		return null;
	}

	public static void applyFont(Context context, TextView tv, String path) {
		// A new Typeface is created from the asset on every call.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
		tv.setTypeface(tf);
	}

		public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Integer.MAX_VALUE asks for every running service, and a service matches by its fully
			// qualified class name.
			for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
				if (serviceClass.getName().equals(service.service.getClassName())) {
					return true;
				}
			}
			return false;
		}

		public static boolean isNeedPermision() {

			System.out.println("current build version "+Build.VERSION.SDK_INT+" Marshmallow build version "+ Build.VERSION_CODES.M);

			// API 23 and above use runtime permission requests, so true means permissions must be
			// requested at run time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				return true;
			} else {
				return false;
			}
		}
}
