package com.utilities.common;

/**
 * Shared constants: a preference key for the first-run flag and three distinct status codes, 1 to
 * 3.
 */
public interface Constantas {
    public static final String GOOGLE_ANALYTIC_ID = "<GOOGLE_ANALYTICS_ID>";

    public static final String SHP_IS_FIRST_TIME = "SHP_IS_FIRST_TIME";

    public static final int STATUS_QURAN = 1;
    public static final int STATUS_TERJEMAH = 2;
    public static final int STATUS_QURAN_TERJEMAH = 3;
}
