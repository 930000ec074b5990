/*
 * Single no-argument callback signalling that a view should render.
 */
package com.talnenia.redtides.interfaces;

public interface OnRenderView {
    void onRender();
}
