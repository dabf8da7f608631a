package com.quatevik;

/** A radio station of the radio screens; nothing in the app opens them yet. */
public class RadioStanica {
}
