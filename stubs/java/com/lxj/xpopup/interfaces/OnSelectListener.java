// Stand-in for XPopup's OnSelectListener: a tapped row of asCenterList/asBottomList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
