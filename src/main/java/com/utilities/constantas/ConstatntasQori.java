/*
 * Two parallel lists of eight reciters: display names and URL path segments. Index i in LIST_QORI
 * matches index i in LIST_QORI_PATH_URLS, so any reorder must change both arrays together.
 */
package com.utilities.constantas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConstatntasQori {
    private final static String[] QORI_NAMES = {"Abdurrahmaan As-Sudays", "Yasser Ad-Dussary", "Tawfeeq Bin Saeed As-Sawaaigh",
            "Sa’ood Al-Shuraym", "Mahmood Khaleel Al-Husaree", "Abdul Basit Murattal",
            "Abu Bakr Ash-Shaatree", "Mishaari Rasyid"};
    private final static String[] QORI_PATH_URLS = {"abdurrahmaan_as-sudays", "yasser_ad-dussary", "tawfeeq_bin_saeed-as-sawaaigh",
            "sa3ood_al-shuraym", "mahmood_khaleel_al-husaree", "abdul_basit_murattal",
            "abu_bakr_ash-shaatree", "mishaari_california"};
    /**
     * Arrays.asList wraps the private array and unmodifiableList blocks every change through the
     * public list.
     */
    public final static List<String> LIST_QORI = Collections.unmodifiableList(Arrays.asList(QORI_NAMES));
    public final static List<String> LIST_QORI_PATH_URLS = Collections.unmodifiableList(Arrays.asList(QORI_PATH_URLS));

}
