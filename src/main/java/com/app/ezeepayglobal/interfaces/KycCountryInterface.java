/*
 * Callback whose one method, isdKycInterface, receives a string id and a position.
 */
package com.app.ezeepayglobal.interfaces;

public interface KycCountryInterface {
    void isdKycInterface(String id, int position);
}
