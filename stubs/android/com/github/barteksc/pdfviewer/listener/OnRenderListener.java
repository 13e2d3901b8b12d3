// Stand-in for com.github.barteksc.pdfviewer.listener.OnRenderListener (AndroidPdfViewer 2.x, not
// served by any registry here): told once the document is first shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
