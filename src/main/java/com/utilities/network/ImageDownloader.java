/*
 * Holds a download target path and an image URL. When no path is given, the target is
 * temp_image.jpg in the root of external storage.
 */
package com.utilities.network;

import android.os.Environment;

import java.io.File;

public class ImageDownloader {

    private String downloadImagePath ;
    private String urlImage;

    public ImageDownloader (String downloadImagePath , String urlImage){
        this.downloadImagePath = downloadImagePath;
        this.urlImage = urlImage;
    }

    public ImageDownloader ( String urlImage){
        this.urlImage = urlImage;
        this.downloadImagePath = new File(Environment.getExternalStorageDirectory(), "temp_image.jpg").getAbsolutePath();
    }

}
