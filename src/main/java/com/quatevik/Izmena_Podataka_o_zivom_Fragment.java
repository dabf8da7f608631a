/*
 * Edit screen for the living: saves code 0 and goes back to tab 0.
 */
package com.quatevik;

/** Edits a living name and its note. */
public class Izmena_Podataka_o_zivom_Fragment extends Izmena_Podataka_o_upokojenom_Fragment {

    @Override
    int lista() {
        return 0;
    }
}
