/*
 * Callback run when the user confirms a two-button dialog.
 */
package com.talnenia.redtides.interfaces;

public interface OnClickDialog {
    void onYes();
}
