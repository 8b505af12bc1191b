package com.app.ezeepayglobal.utlis;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes one photo with the camera app and hands it back as a JPEG file, as taken.
 *
 * The camera returns its small preview bitmap (the "data" extra), because the manifest declares no
 * FileProvider and file:// URIs cannot be passed to another app. Results arrive through the
 * activity's ActivityResultRegistry, so the host activity must call super.onActivityResult.
 */
public class ImageUtilityNotCrop {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * The camera intent for getImageBean. type is not used; every caller passes 0.
     */
    public static Intent pickSingle(Activity activity, int type) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * Asks for the CAMERA permission when needed, starts the intent on subscribe and emits one
     * ImageBean when a photo comes back. A denied permission, a cancelled camera or a failed save
     * completes without emitting and never signals an error, since callers pass no error handler.
     * Emits on the main thread.
     */
    public static Observable<ImageBean> getImageBean(Activity activity, Intent intent) {
        return takePhoto(activity, intent, false);
    }

    static Observable<ImageBean> takePhoto(Activity activity, Intent intent, boolean square) {
        return Observable.create(emitter -> launchOnce(activity, new ActivityResultContracts.RequestPermission(),
                Manifest.permission.CAMERA, granted -> {
                    if (!granted) {
                        emitter.onComplete();
                        return;
                    }
                    launchOnce(activity, new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                        Bitmap bitmap = null;
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            bitmap = result.getData().getParcelableExtra("data");
                        }
                        if (bitmap != null) {
                            try {
                                emitter.onNext(new ImageBean(saveJpeg(activity, square ? cropSquare(bitmap) : bitmap)));
                            } catch (IOException e) {
                                Log.e(ImageUtilityNotCrop.class.getSimpleName(), "Error saving photo", e);
                            }
                        }
                        emitter.onComplete();
                    });
                }));
    }

    /**
     * The middle square of the bitmap.
     */
    private static Bitmap cropSquare(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }

    private static String saveJpeg(Activity activity, Bitmap bitmap) throws IOException {
        File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getAbsolutePath();
    }

    /**
     * Registers a one-time launcher under a fresh key, launches it and unregisters it when its
     * result arrives.
     */
    private static <I, O> void launchOnce(Activity activity, ActivityResultContract<I, O> contract, I input,
                                          ActivityResultCallback<O> callback) {
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> launcher = registry.register("ImageUtility" + NEXT_KEY.getAndIncrement(), contract, result -> {
            holder[0].unregister();
            callback.onActivityResult(result);
        });
        holder[0] = launcher;
        launcher.launch(input);
    }
}
