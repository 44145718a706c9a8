/*
 * GoDialogEvent subtype carrying one Surah reference, null until assigned.
 */
package com.aldezo.quranesia.models.bus_event.go_dialog_event;

import com.aldezo.quranesia.models.Surah;

public class SurahEvent extends GoDialogEvent{
	public Surah surah;
}
