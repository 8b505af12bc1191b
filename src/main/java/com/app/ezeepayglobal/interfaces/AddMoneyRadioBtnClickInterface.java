/*
 * Single-method callback that hands its implementer one position_id string from a radio button
 * click.
 */
package com.app.ezeepayglobal.interfaces;

public interface AddMoneyRadioBtnClickInterface {
    void radioBtnClick(String position_id);
}
