/*
 * Holds four public string fields, each null until assigned; unlike its package siblings it does
 * not extend GoDialogEvent.
 */
package com.aldezo.quranesia.models.bus_event.go_dialog_event;

public class QoriDownloadEvent {
	public String filePath;
	public String qoriName;
	public String surahName;
	public String urlPath;
}
