/*
 * Callback asking to delete the item at a list position.
 */
package com.talnenia.redtides.interfaces;

public interface OnClickSlot {
    void onDelete(int position);
}
