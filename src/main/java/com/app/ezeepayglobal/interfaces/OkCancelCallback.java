/*
 * Pair of no-argument callbacks, onOkClicked and onCancelClicked; an implementer must supply both.
 */
package com.app.ezeepayglobal.interfaces;

public interface OkCancelCallback {
    void onOkClicked();
    void onCancelClicked();
}
