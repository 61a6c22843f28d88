/*
 * download first shows the bar at 0%, then enqueues an OkHttp call. Its callback runs off the main
 * thread and streams the body into the file. Each whole-percent change is posted to the UI through
 * runOnUiThread. After the last byte it shows 100% and starts the install intent. Network
 * failures, non-success HTTP codes and write errors all end in a toast of the exception message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an apk into the app's files dir as &lt;name&gt;.apk, showing the progress in the given bar
 * and text, then opens it with ACTION_VIEW for installing.
 */
public class ApkDownloader {

    private final Activity activity;
    private final ProgressBar progressBar;
    private final TextView percent;

    public ApkDownloader(Activity activity, ProgressBar progressBar, TextView percent) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.percent = percent;
    }

    public void download(String url, String name) {
        progressBar.setVisibility(View.VISIBLE);
        percent.setVisibility(View.VISIBLE);
        showProgress(0);
        // For the name "app", this is files/app.apk. An existing file of that name is overwritten
        // by the FileOutputStream.
        File file = new File(activity.getFilesDir(), name + ".apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> ToastUtils.show(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response body on every path, including the thrown
                // error below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-success code, such as "HTTP 404", takes the same path as a network
                        // failure through the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // contentLength is -1 when the size is unknown, so the bar stays at 0
                            // until the final 100. For example, 4096000 of 8192000 bytes gives 50.
                            // done*100 is a long, so large files do not overflow.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // A percent is posted only when it changes, which limits the UI posts
                            // to about 101.
                            if (progress != shown) {
                                shown = progress;
                                activity.runOnUiThread(() -> showProgress(progress));
                            }
                        }
                    }
                    activity.runOnUiThread(() -> {
                        showProgress(100);
                        install(file);
                    });
                } catch (IOException e) {
                    // Reuses onFailure so the toast is shown on the UI thread.
                    onFailure(call, e);
                }
            }
        });
    }

    private void showProgress(int progress) {
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }

    private void install(File file) {
        // getUriForFile needs a FileProvider registered with this authority that covers the files
        // dir.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is added with the view
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
