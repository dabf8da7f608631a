/*
 * Same add screen, storing list code 0 and returning to the living tab.
 */
package com.quatevik;

/** Adds a living name with an optional note. */
public class Dodaj_Podatke_o_zivim_Fragment extends Dodaj_Podatke_o_upokojenom_Fragment {

    @Override
    int lista() {
        return 0;
    }
}
