/*
 * Callback receiving a language code chosen in the settings dialog.
 */
package com.talnenia.redtides.interfaces;

public interface OnClickSettings {
    void onChangeLanguage(int language);
}
