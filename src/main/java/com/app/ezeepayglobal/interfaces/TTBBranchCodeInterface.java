/*
 * Callback passing a code string and an int position to its implementer.
 */
package com.app.ezeepayglobal.interfaces;

public interface TTBBranchCodeInterface {
    void ttbBranchCodeInterface(String code, int position);
}
