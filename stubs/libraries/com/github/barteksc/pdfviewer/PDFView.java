/*
 * Stand-in for the PDF viewer view (com.github.barteksc.pdfviewer), which is not served here: its
 * native PDF renderer cannot load on the JVM. The app only declares a field of this type, so this
 * is an empty view that draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
