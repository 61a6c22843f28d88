/*
 * Collects the picked picture Uris from a picker result Intent and turns them into local file
 * paths. The count is capped by PictureSelectHelper.maxCount, which the last choose call set.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pictures chosen through PictureSelectHelper as file paths: a file Uri gives its path, a
 * content Uri is copied into the cache folder first. A picture that cannot be read is left out.
 */
public class PathResultUtils {

    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // A multi-pick result carries its Uris in ClipData, while a single pick may fill only
        // getData. Both are read, and ClipData wins when present.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // The cap counts kept paths, not Uris, so a Uri that fails to copy uses no slot. For
            // example, maxCount 2 with three Uris where the first fails keeps the second and the
            // third.
            if (paths.size() == PictureSelectHelper.maxCount) {
                break;
            }
            // paths.size() is the index, so cache names stay distinct among the kept files of one
            // call even when the millisecond timestamp is the same.
            String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri, paths.size());
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri, int index) {
        Context context = AppManager.getAppManager().getApplication();
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
