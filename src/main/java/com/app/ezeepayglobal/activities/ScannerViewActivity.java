package com.app.ezeepayglobal.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.databinding.ActivityScannerViewBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Takes a photo with the camera app, reads the QR code in it and opens PayMoneyDetailsActivity
 * with "phoneNumber" = the code text and "type" = 1. Reads no extras.
 */
public class ScannerViewActivity extends AppCompatActivity {

    static final int REQUEST_IMAGE_CAPTURE = 120;

    ActivityScannerViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated screen is already waiting for the camera result.
        if (savedInstanceState == null) {
            openCamera(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            String code = readQrCode(this, resultCode, data);
            if (code != null) {
                Intent intent = new Intent(getApplicationContext(), PayMoneyDetailsActivity.class);
                intent.putExtra("phoneNumber", code);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Asks for CAMERA, then starts the camera app for a thumbnail. If it is denied, shows a toast
     * and finishes the screen.
     */
    static void openCamera(final Activity activity) {
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(activity, "Camera permission is required to scan", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Returns the text of the QR code in the photo's thumbnail (extra "data"), or null after a
     * toast when the photo was cancelled or holds no QR code.
     */
    static String readQrCode(Activity activity, int resultCode, Intent data) {
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
            } catch (ReaderException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(activity, "No QR code found", Toast.LENGTH_SHORT).show();
        return null;
    }
}
