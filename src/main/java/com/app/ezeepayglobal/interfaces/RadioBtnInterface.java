/*
 * Callback whose single method receives only an int radioPosition.
 */
package com.app.ezeepayglobal.interfaces;

public interface RadioBtnInterface {
    void moMORadioBTnInterface(int radioPosition);
}
