/*
 * Callback receiving a position and the tickBtn RadioButton for the implementer to update.
 */
package com.app.ezeepayglobal.interfaces;

import android.widget.RadioButton;

public interface RadionBtninterface {
    void mRadioBtnInterface(int position, RadioButton tickBtn);
}
