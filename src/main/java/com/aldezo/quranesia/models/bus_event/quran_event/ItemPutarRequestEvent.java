/*
 * Empty type with no members; only its class identity carries meaning.
 */
package com.aldezo.quranesia.models.bus_event.quran_event;

public class ItemPutarRequestEvent {
}
