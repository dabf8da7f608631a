package com.quatevik;

/** Edits a departed name and its note: the add screen given the entry's id. */
public class Izmena_Podataka_o_upokojenom_Fragment extends Dodaj_Podatke_o_upokojenom_Fragment {
}
