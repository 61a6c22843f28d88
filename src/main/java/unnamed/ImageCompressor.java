package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    /**
     * Writes the picture at path as a JPEG of the given quality (0-100) into dir and returns that file. A file whose
     * picture type cannot be told, or that cannot be decoded or written, is returned as it is.
     */
    public static File compressByQuality(String path, int quality, String dir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        Bitmap bitmap = bounds.outMimeType == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new File(path);
        }
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out;
        } catch (IOException e) {
            return new File(path);
        }
    }
}
