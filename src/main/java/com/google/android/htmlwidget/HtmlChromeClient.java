package com.google.android.htmlwidget;

/**
 * Receives events from an {@code HtmlView}. Subclasses override its public
 * methods to customize behavior.
 */
public class HtmlChromeClient {

    /**
     * Called when the progress of an {@code HtmlView} has changed.
     *
     * @param htmlView The {@code HtmlView} whose load progress has changed.
     * @param newProgress The new progress.
     */
    public void onProgressChanged(HtmlView htmlView, int newProgress) {}
}
