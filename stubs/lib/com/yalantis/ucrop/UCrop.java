// Stand-in for uCrop (com.yalantis.ucrop.UCrop), as PictureSelector's crop engine calls it: crops the source image to the
// aspect ratio (centred, largest area), writes it as JPEG to the destination (a file Uri, as with uCrop) and returns the crop result to the fragment
// with uCrop's result extras (requestCode, RESULT_OK, "com.yalantis.ucrop.OutputUri" …), as PictureSelector reads them.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private float ratioX, ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : (float) w / h;
            int cw = Math.min(w, Math.round(h * ratio));
            int ch = Math.min(h, Math.round(cw / ratio));
            int x = (w - cw) / 2, y = (h - ch) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cw, ch);
            // uCrop writes its output to the destination's file path.
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(EXTRA_PREFIX + ".OutputUri", destination)
                    .putExtra(EXTRA_PREFIX + ".CropAspectRatio", ratio)
                    .putExtra(EXTRA_PREFIX + ".ImageWidth", cw)
                    .putExtra(EXTRA_PREFIX + ".ImageHeight", ch)
                    .putExtra(EXTRA_PREFIX + ".OffsetX", x)
                    .putExtra(EXTRA_PREFIX + ".OffsetY", y);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_PREFIX + ".Error", e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        // Delivered after this call returns, as an activity result would be.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }
}
