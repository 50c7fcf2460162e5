/*
 * Common type for rows of a sectioned list: a header flag and one text value.
 */
package com.valvoto.auto_verse.Item_Interface;

public interface Item_VALVOTO {
    boolean islvSection();

    String getMiles();
}
