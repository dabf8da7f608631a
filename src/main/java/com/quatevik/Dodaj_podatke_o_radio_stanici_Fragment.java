package com.quatevik;

/** A radio station screen, kept for MainActivity's back cases; nothing opens it. */
public class Dodaj_podatke_o_radio_stanici_Fragment extends RadioStaniceMainFragment {
}
