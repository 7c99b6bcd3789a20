// Stand-in for com.contrarywind:wheelview 4.x OnItemSelectedListener: told when a wheel settles on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
