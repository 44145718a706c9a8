/*
 * Builds audio file paths under the app directory's Audio folder, with one subfolder per qoriname.
 */
package com.utilities.common;

import com.aldezo.quranesia.models.Surah;
import com.utilities.constantas.ConstantasFile;
import com.utilities.constantas.ConstantasQuran;

/**
 * file helper
 */
public class FileUtils implements ConstantasQuran {
	public static String getRealQoriFilePath(String qoriname) {
		String path = getAudioDir() + qoriname;
		return path;
	}

	public static String getAudioDir() {
		String path = ConstantasFile.APP_DIR_FULL + "/Audio/";
		return path;
	}

	public static String getAudioQoriFilePath(String qoriname,
			Surah surahSelected) {
		// The surah number is zero-padded to three digits, so surah 7 under qoriname x gives
		// APP_DIR_FULL/Audio/x/007.mp3.
		String path = getRealQoriFilePath(qoriname) + "/"
				+ String.format("%03d", surahSelected.surahNumber) + ".mp3";
		return path;
	}

}
