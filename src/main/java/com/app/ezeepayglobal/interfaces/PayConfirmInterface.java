/*
 * Callback handing an implementer the dialog's text views, its OK button and the AlertDialog
 * itself, so it can fill and dismiss them.
 */
package com.app.ezeepayglobal.interfaces;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public interface PayConfirmInterface {
    void payConfirmInterfaceee(TextView rName, TextView rAmount, TextView rFee, TextView rTotal, TextView rCurrency, TextView rRef, TextView rDate, TextView rStatus, Button rOkBtn, AlertDialog alertDialog);
}
