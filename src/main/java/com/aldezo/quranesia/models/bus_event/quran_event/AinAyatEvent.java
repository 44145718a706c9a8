/*
 * AyatEvent subtype with no members of its own, so only its type sets it apart.
 */
package com.aldezo.quranesia.models.bus_event.quran_event;

public class AinAyatEvent extends AyatEvent{
}
