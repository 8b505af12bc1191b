/*
 * Single-method callback delivering a string id and an int position.
 */
package com.app.ezeepayglobal.interfaces;

public interface IsdCallInterface {
    void isdCallInterface(String id, int position);
}
