/*
 * Same delete screen for the living: code 0 picks their rows and their tab.
 */
package com.quatevik;

/** The living's list where a tap removes the name. */
public class Delete_podaci_o_zivim_Fragment extends Delete_podaci_o_upokojenim_Fragment {

    @Override
    int lista() {
        return 0;
    }
}
