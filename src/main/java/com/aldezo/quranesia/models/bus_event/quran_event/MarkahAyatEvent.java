/*
 * AyatEvent subtype that also carries one Markah reference, null until assigned.
 */
package com.aldezo.quranesia.models.bus_event.quran_event;

import com.aldezo.quranesia.models.Markah;

public class MarkahAyatEvent extends AyatEvent{
	public Markah markah;
}
