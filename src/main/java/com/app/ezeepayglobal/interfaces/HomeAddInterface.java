/*
 * Callback handing the implementer an image string together with its int position.
 */
package com.app.ezeepayglobal.interfaces;

public interface HomeAddInterface {
    void homeAddInterface(String image, int position);
}
