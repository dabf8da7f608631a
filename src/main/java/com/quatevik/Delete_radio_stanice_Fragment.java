package com.quatevik;

/** A radio station screen, kept for MainActivity's back cases; nothing opens it. */
public class Delete_radio_stanice_Fragment extends RadioStaniceMainFragment {
}
