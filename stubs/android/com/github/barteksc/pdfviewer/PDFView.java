// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer 2.x, not served by any
// registry here; the real one renders through native pdfium). A renderer stand-in: it draws no
// pages. It keeps the file and the settings it is given, counts the document's pages, and once
// loaded and laid out tells the OnRenderListener (pages, width, height).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private File file;
    private int defaultPage;
    private boolean doubletap;
    private boolean swipe;
    private boolean swipeHorizontal;
    private boolean annotationRendering;
    private int invalidPageColor;
    private boolean fitToWidth;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void fitToWidth() {
        // Only records the flag; nothing here zooms, unlike the library, which fits the page to
        // the view width.
        fitToWidth = true;
        requestLayout();
    }

    private void load(Configurator c) throws IOException {
        file = c.file;
        defaultPage = c.defaultPage;
        doubletap = c.doubletap;
        swipe = c.swipe;
        swipeHorizontal = c.swipeHorizontal;
        annotationRendering = c.annotationRendering;
        invalidPageColor = c.invalidPageColor;
        // Reads the whole file on the calling thread and counts page objects by scanning raw
        // bytes, where the library decodes in the background through pdfium.
        Matcher m = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
        pageCount = 0;
        while (m.find()) {
            pageCount++;
        }
        final OnRenderListener listener = c.onRender;
        if (listener != null) {
            // Reports the view's own size as the page size, since no page is measured here.
            post(() -> listener.onInitiallyRendered(pageCount, getWidth(), getHeight()));
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean doubletap;
        private boolean swipe;
        private boolean swipeHorizontal;
        private boolean annotationRendering;
        private int invalidPageColor;
        private OnRenderListener onRender;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableDoubletap(boolean doubletap) {
            this.doubletap = doubletap;
            return this;
        }

        public Configurator enableSwipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator invalidPageColor(int invalidPageColor) {
            this.invalidPageColor = invalidPageColor;
            return this;
        }

        public void load() {
            try {
                PDFView.this.load(this);
            } catch (IOException | RuntimeException e) {
                // Like the library without an error listener: the failure is only logged.
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
