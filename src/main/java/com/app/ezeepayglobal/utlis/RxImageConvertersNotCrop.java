package com.app.ezeepayglobal.utlis;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxImageConvertersNotCrop {

    /**
     * Observable which converts {@link Uri} to {@link File}.
     *
     * @param context use getApplicationContext().
     * @param uri     that need to be converted to a file.
     * @param file    result file
     * @return Observable with result file, or an error if something went wrong.
     */
    public static Observable<File> uriToFile(final Context context, final Uri uri, final File file) {
        // Each subscription opens and copies on a new thread and delivers the result or the error
        // on the main thread. Any exception while opening or copying ends the stream with onError.
        return Observable.create((ObservableOnSubscribe<File>) e -> {
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                copyInputStreamToFile(inputStream, file);
                e.onNext(file);
                e.onComplete();
            } catch (Exception ex) {
                Log.e(RxImageConvertersNotCrop.class.getSimpleName(), "Error converting uri", ex);
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set, so the decode runs on the subscribing thread. Only IOException
     * reaches onError.
     */
    public static Observable<Bitmap> uriToBitmap(Context context, final Uri uri) {
        return Observable.create(subscriber -> {
            Bitmap mBitmap;
            Log.d("uri", uri + "");

            try {
                mBitmap = MediaStore.Images.Media
                        .getBitmap(context.getContentResolver(), uri);

                subscriber.onNext(mBitmap);
                subscriber.onComplete();
            } catch (IOException ex) {
                Log.e(RxImageConvertersNotCrop.class.getSimpleName(), "Error converting uri", ex);
                subscriber.onError(ex);
            }

        });
    }

    /**
     * Copies in chunks of 1024 * 10 = 10240 bytes. The loop stops when read returns -1 at end of
     * stream.
     */
    private static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[1024 * 10];
            int len;
            while ((len = input.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }
}
