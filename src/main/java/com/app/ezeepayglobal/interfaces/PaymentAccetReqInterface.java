/*
 * Callback receiving a requestId, a position and the Button involved, so the implementer can
 * change that button.
 */
package com.app.ezeepayglobal.interfaces;

import android.widget.Button;

public interface PaymentAccetReqInterface {
    void paymentAccetInterface(String requestId, int position, Button btnTv);
}
