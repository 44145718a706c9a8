/*
 * Names the app folder, audio subfolder and temporary share image; APP_DIR_FULL joins the external
 * storage root with APP_DIR.
 */
package com.utilities.constantas;

import android.os.Environment;

public interface ConstantasFile {
    String APP_DIR = "QURANESIA";
    String AUDIO_DIR = "Audio";
    String APP_DIR_FULL = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + APP_DIR;
    String TEMP_SHARE_IMAGE = "QURAN_SHARE.JPEG";
    

}
