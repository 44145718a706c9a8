/*
 * Pairs one ItemPutar reference with an isStop flag that defaults to false.
 */
package com.aldezo.quranesia.models.bus_event.quran_event;

import com.aldezo.quranesia.models.ItemPutar;

public class ItemPutarEvent {
	public ItemPutar itemPutar;
	public boolean isStop;
}
