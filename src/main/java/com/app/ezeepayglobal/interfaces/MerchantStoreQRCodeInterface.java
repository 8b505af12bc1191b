/*
 * Callback passing a single qrContent string to its implementer.
 */
package com.app.ezeepayglobal.interfaces;

public interface MerchantStoreQRCodeInterface {
    void merchantQRCodeInterface(String qrContent);
}
