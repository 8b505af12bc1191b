package com.app.ezeepayglobal.utlis;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Observable;

/**
 * Like ImageUtilityNotCrop, but the photo is cut to its middle square before it is saved. There is
 * no crop screen.
 */
public class ImageUtilityCrop {

    /**
     * The camera intent for getImageBean. type is not used; every caller passes 0.
     */
    public static Intent pickSingle(Activity activity, int type) {
        return ImageUtilityNotCrop.pickSingle(activity, type);
    }

    /**
     * Emits one ImageBean with a square JPEG, or completes without emitting when no photo is taken.
     */
    public static Observable<ImageBean> getImageBean(Activity activity, Intent intent) {
        return ImageUtilityNotCrop.takePhoto(activity, intent, true);
    }
}
