/*
 * Callbacks for actions on an item I; only the plain click is required.
 */
package com.calvinix.quick_start.base.interfaces

interface ItemListener<I> {
    fun onItemClicked(item: I)
    fun onItemLongClicked(item: I){}
    fun onItemDeleteClicked(item: I){}
    fun onInfoBtnClicked(item: I){}
}
