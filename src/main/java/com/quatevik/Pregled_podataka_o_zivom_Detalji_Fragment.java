/*
 * Shows a living name: back goes to tab 0, and edit opens the living edit screen with the same id.
 */
package com.quatevik;

/** Shows a living name and its note. */
public class Pregled_podataka_o_zivom_Detalji_Fragment extends Pregled_podataka_o_upokojenom_Detalji_Fragment {

    @Override
    int lista() {
        return 0;
    }

    @Override
    void izmena(long id) {
        ((MainActivity) getActivity()).prikazi_fragment(MainActivity.mFragIzmena_Podataka_o_zivom_Fragment = new Izmena_Podataka_o_zivom_Fragment(), 20, id);
    }
}
