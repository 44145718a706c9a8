/*
 * Holds an int flag and a list of Ayat; the static factories return fresh instances, and both add
 * methods return this so calls can chain.
 */
package com.aldezo.quranesia.models.bus_event.quran_event;

import com.aldezo.quranesia.models.Ayat;

import java.util.ArrayList;
import java.util.List;

public class AyatEvent{
    public int flag;
    public List<Ayat> ayats = new ArrayList<>();

    public static AyatEvent createAyatEvent(){
        return new AyatEvent();
    }

    public static NoteAyatEvent createNoteAyatEvent(){
        return new NoteAyatEvent();
    }

    public AyatEvent addAyat(Ayat ayat){
        ayats.add(ayat);
        return this;
    }

    public AyatEvent addAllAyats(List<Ayat> ayats){
        // Keeps the caller's list object itself, so later addAyat calls add to that same list.
        this.ayats = ayats;
        return this;
    }

}
