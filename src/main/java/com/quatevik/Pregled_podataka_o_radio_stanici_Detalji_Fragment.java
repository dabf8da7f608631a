package com.quatevik;

/** A radio station screen, kept for MainActivity's back cases; nothing opens it. */
public class Pregled_podataka_o_radio_stanici_Detalji_Fragment extends RadioStaniceMainFragment {
}
