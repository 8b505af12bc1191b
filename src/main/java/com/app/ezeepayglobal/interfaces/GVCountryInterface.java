/*
 * Single-method callback taking a string id and an int position.
 */
package com.app.ezeepayglobal.interfaces;

public interface GVCountryInterface {
    void gvCountryInterface(String id, int position);
}
