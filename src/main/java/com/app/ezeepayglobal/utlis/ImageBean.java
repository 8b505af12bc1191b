package com.app.ezeepayglobal.utlis;

/**
 * One photo taken through ImageUtilityCrop or ImageUtilityNotCrop. imagePath is the absolute path
 * of a JPEG file in the app's cache directory.
 */
public class ImageBean {

    public String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }
}
