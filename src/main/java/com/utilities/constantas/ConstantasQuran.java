/*
 * Shared constants that classes get by implementing the interface, so they can use the names
 * without qualification. The constants include server URLs, reading-mode and display-type codes,
 * SharedPreferences and Intent extra keys, alarm request codes and format patterns.
 */
package com.utilities.constantas;

public interface ConstantasQuran {
    /**
     * Both URLs read a system property once, at interface initialisation; setting the property
     * later has no effect.
     */
    String BASE_URL = System.getProperty("quranesia.base_url", "https://app-server.example/api/");
    String BASE_URL_DOWNLOAD_AUDIO = System.getProperty("quranesia.audio_url", "http://stream.quranicaudio.com/quran/");
    String API_DONATUR = "donatur";
    String API_UPDATE = "update/:key";
    /**
     * The five reading modes have distinct codes, 1 to 5.
     */
    int BACA_QURAN_PERHALAMAN = 1;
    int BACA_QURAN_PERSURAH = 2;
    int BACA_QURAN_PERHARI = 3;
    int BACA_QURAN_KHATAMAN = 4;
    int BACA_QURAN_PERHALAMAN_DIRECTION = 5;
    String EXTRA_SURAH_NUMBER = "EXTRA_SURAH_NUMBER";
    String EXTRA_TYPE_INT = "EXTRA_TYPE_INT";
    String EXTRA_ID_AYAT_LONG = "EXTRA_ID_AYAT";
    String SURAH_ID_LONG = "SURAH_ID_LONG";//id surah
    /**
     * These are display types; LayoutTemplateImageQuran and QuranImage receive one of them.
     */
    int TYPE_TAMPILAN_QURAN = 0;
    int TYPE_TAMPILAN_QURAN_TERJEMAHAN = 1;
    int TYPE_TAMPILAN_TERJEMAHAN = 2;
    String SHP_LAST_PAGE_INT = "SHP_LAST_PAGE";
    String SHP_TEXT_SIZE = "SHP_TEXT_SIZE";
    String SHP_LAST_SURAH = "SHP_LAST_SURAH";
    String SHP_LAST_INDEX_JUZ = "SHP_LAST_JUZ";
    String SHP_JUMLAH_HALAMAN_PERHARI = "SHP_JUMLAH_HALAMAN_PERHARI";
    String SHP_JAM_BACA_QURAN_ALARM = "SHP_JAM_BACA_QURAN";
    String SHP_MENIT_BACA_QURAN_ALARM = "SHP_MENIT_BACA_QURAN_ALARM";
    String SHP_JUMLAH_AYAT_DIBACA_PERHARI = "SHP_JUMLAH_AYAT_DIBACA_PERHARI";
    String SHP_TOTAL_BACAAN_TIAP_HARI = "SHP_TOTAL_BACAAN_TIAP_HARI";
    String SHP_LAST_HALAMAN_KHATAMAN = "SHP_LAST_HALAMAN_KHATAMAN";
    String SHP_JAM_BACA_QURAN_ALARM_KHATAMAN = "SHP_JAM_BACA_QURAN_ALARM_KHATAMAN";
    String SHP_MENIT_BACA_QURAN_ALARM_KHATAMAN = "SHP_MENIT_BACA_QURAN_ALARM_KHATAMAN";
    String SHP_JUMLAH_AYAT_DIBACA_PERHARI_KHATAMAN = "SHP_JUMLAH_AYAT_DIBACA_PERHARI_KHATAMAN";
    String FONT_BASE_PATH = "fonts/ayats/";
    /**
     * %s takes the base path and %03d zero-pads the page number; for example,
     * String.format(FONT_BASE_FILE, FONT_BASE_PATH, 7) gives "fonts/ayats/QCF_P007.TTF".
     */
    String FONT_BASE_FILE = "%sQCF_P%03d.TTF";
    String FONT_BISMILLAH = "QCF_BSML.TTF";
    /**
     * As a DecimalFormat pattern this keeps at most two fraction digits and drops trailing zeros,
     * so 33.333 becomes "33.33" and 50.0 becomes "50".
     */
    String PERCENTAGE_FORMAT = "#.##";

    //BACA_QURAN
    int FLAG_BACAAN_TIAP_HARI = 1111;
    /**
     * The request codes below have distinct values.
     */
    int FLAG_BACAAN_KHATAMAN_QURAN = 2222;
    int RQC_BACAAN_TIAP_HARI = 1234;
    int RQC_BACAAN_KHATAMAN_QURAN = 1235;

    String SHP_WAKTU_BACAAN_TIAP_HARI = "SHP_WAKTU_BACAAN_TIAP_HARI";

    String EXTRA_ID_ITEM_BACAAN_TIAP_HARI_LONG = "EXTRA_ID_ITEM_BACAAN_TIAP_HARI_LONG";
    String EXTRA_ID_ITEM_BACAAN_KHATAMAN_LONG = "EXTRA_ID_ITEM_BACAAN_KHATAMAN_LONG";

    String ACTION_BROADCAST_RECEIVER = "com.aldezo.quranesia.BROADCAST_RECEIVER_PLAY_QURAN";
    /**
     * Zero-pads to three digits, so 1 becomes "001" and 114 stays "114".
     */
    String FILE_AUDIO_QORI_BASE = "%03d";
    String SHP_UKURAN_FONT = "SHP_UKURAN_FONT";
    String DATE_FORMAT = "dd/MM/yyyy";
    int RCQ_MARKAH_BACAAN_QURAN = 17234;

}
