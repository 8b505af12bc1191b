/*
 * Callback receiving an id, the is_expand TextView and a position, so the implementer can update
 * that view directly.
 */
package com.app.ezeepayglobal.interfaces;

import android.widget.TextView;

public interface FaqInterface {
    void faqInteface(String id, TextView is_expand, int position);
}
