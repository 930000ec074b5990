/*
 * Callbacks for team actions by list position, plus a content-refresh signal.
 */
package com.talnenia.redtides.interfaces;

public interface OnClickTeam {
    void onAddTeam(int position);
    void onViewDetail(int position);
    void onDelete(int position);
    void onUpdateContent();
}
