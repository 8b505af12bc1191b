/*
 * Single-method callback that passes a string id and an int position.
 */
package com.app.ezeepayglobal.interfaces;

public interface CountryCodeInterface {
    void isCountryCodeInterface(String id, int position);
}
