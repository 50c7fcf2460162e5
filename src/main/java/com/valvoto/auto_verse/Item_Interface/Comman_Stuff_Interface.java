/*
 * A callback that passes one string value to its implementer.
 */
package com.valvoto.auto_verse.Item_Interface;

public interface Comman_Stuff_Interface {
    void comman_Stuff(String value);
}
