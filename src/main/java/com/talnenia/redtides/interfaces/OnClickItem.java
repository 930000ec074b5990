/*
 * Callback reporting the list position of a clicked item.
 */
package com.talnenia.redtides.interfaces;

public interface OnClickItem {
    void onClick(int position);
}
