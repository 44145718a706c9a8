/*
 * GoDialogEvent subtype carrying one juzNumber, which is 0 until assigned.
 */
package com.aldezo.quranesia.models.bus_event.go_dialog_event;

public class JuzEvent extends GoDialogEvent{
	public int juzNumber;
}
