/*
 * Callback passing an ArrayList of HomeModel.ApiData.PayServices entries plus an int position to
 * its implementer.
 */
package com.app.ezeepayglobal.interfaces;

import com.app.ezeepayglobal.models.HomeModel;

import java.util.ArrayList;

public interface OrderFilterInterface {
    void orderFilterDataInterface(ArrayList<HomeModel.ApiData.PayServices> services, int position);
}
