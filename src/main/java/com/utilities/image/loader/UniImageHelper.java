/*
 * Wraps Universal Image Loader. initialImageLoader configures the loader's global singleton, and
 * UniImageHelper instances then display URLs into ImageViews using one stored set of display
 * options. The static builders produce those options, with a single placeholder drawable for the
 * loading, empty and failed states unless three are given. initialImageLoader must run before
 * loadImage, because until then the loader's display call throws IllegalStateException.
 */
package com.utilities.image.loader;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Pembantu untuk memuat gambar dengan library UniversalImageLoader.
 */
@SuppressWarnings("ALL")
public class UniImageHelper {

    /**
     * Built once in the constructor and reused for every loadImage call on this instance.
     */
    DisplayImageOptions displayImageOptions;

    public UniImageHelper() {
        displayImageOptions = getDefaultDisplayOption();
    }

    public void loadImage(String urlImage, ImageView imageView) {
        // Loader-not-initialized and null-pointer failures are caught and dropped, so a failed
        // call displays nothing and reports nothing.
        try {
            ImageLoader.getInstance().displayImage(urlImage, imageView, displayImageOptions);
        } catch (IllegalStateException | NullPointerException e) {

        }
    }

    /* -------------------------------------------------------------------------------------------------- */
    /* -------------------------------- Initialed Library UniversalImage Loader ------------------------- */
    /* -------------------------------------------------------------------------------------------------- */

    public static DisplayImageOptions getDefaultDisplayOption() {
        return getCustomLoadingDisplayOption(android.R.drawable.ic_menu_report_image);
    }

    public static DisplayImageOptions getCustomLoadingDisplayOption(int defaultImgRes) {
        return getDisplayImageOption(defaultImgRes, defaultImgRes, defaultImgRes);
    }


    /**
     * Images are cached in memory and on disk, rotated according to their EXIF data, subsampled by
     * an integer factor while decoding, and decoded as ARGB_8888, which takes four bytes per
     * pixel.
     */
    public static DisplayImageOptions getDisplayImageOption(int onLoadRes,int onEmptyRes,int onFailRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(onLoadRes)
                .showImageForEmptyUri(onEmptyRes)
                .showImageOnFail(onFailRes)
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }


    /**
     * silahkan panggil di asincrtask agar tak menggangu thread di UI
     */
    public static void initialImageLoader(Application application) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(application.getApplicationContext());
        // Loader threads run at NORM_PRIORITY - 2 = 5 - 2 = 3, below normal threads such as the UI
        // thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // The memory cache keeps only one decoded size for each image URI.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, and its file names are
        // MD5 hashes of the image URIs.
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }
}
