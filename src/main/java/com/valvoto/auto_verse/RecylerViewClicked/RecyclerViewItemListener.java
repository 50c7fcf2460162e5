/*
 * Row click callbacks: one passes the row's map, the other an id and object; both get the
 * position.
 */
package com.valvoto.auto_verse.RecylerViewClicked;

import java.util.HashMap;

public interface RecyclerViewItemListener {
    void onItemClick(HashMap<String, Object> map, int position);

    void onItemClickObject(int id, Object object, int position);
}
