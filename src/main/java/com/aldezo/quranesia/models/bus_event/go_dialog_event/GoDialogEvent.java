/*
 * Empty base type extended by HalamanEvent, JuzEvent and SurahEvent, giving them one shared type.
 */
package com.aldezo.quranesia.models.bus_event.go_dialog_event;

public class GoDialogEvent {
}
