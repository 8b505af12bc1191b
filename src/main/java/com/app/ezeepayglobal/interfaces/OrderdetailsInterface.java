/*
 * Callback receiving an invoiceId string and an int position.
 */
package com.app.ezeepayglobal.interfaces;

public interface OrderdetailsInterface {
    void getOrderdetailsInterface(String invoiceId, int Position);
}
