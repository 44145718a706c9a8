/*
 * Carries a surahNumber and ayatNumber pair; both stay 0 until assigned.
 */
package com.aldezo.quranesia.models.bus_event.quick_search_event;

public class QuickSearchEvent {
    public int surahNumber;
    public int ayatNumber;
}
