/*
 * Decodes a photo from a content Uri, shrunk by a power-of-two sample size and turned upright from
 * its EXIF orientation. The Uri is opened three times: once for the size, once for the pixels and
 * once for the EXIF tags, since each decode reads its stream to the end.
 */
package com.valvoto.auto_verse.Ancillary_Coverages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;

import java.io.IOException;
import java.io.InputStream;

/*Reads a photo scaled down to at most 1024 px and turned upright*/
public class GetImage_Path {
    private static final int MAX_SIZE = 1024;

    public GetImage_Path(Activity activity) {
    }

    public Bitmap handleSamplingAndRotationBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size is read here: outWidth and outHeight are filled and no pixels are kept.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit. A 4000 x 3000 photo gives 2000 x 1500 at
        // 2, which is still too wide, then 1000 x 750 at 4.
        while (options.outWidth / options.inSampleSize > MAX_SIZE || options.outHeight / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        in = context.getContentResolver().openInputStream(uri);
        int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        in.close();
        LogCalls_Debug.d("json", "photo orientation " + orientation);
        // Any other orientation, flipped ones included, gives 0, and the bitmap comes back as
        // decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
