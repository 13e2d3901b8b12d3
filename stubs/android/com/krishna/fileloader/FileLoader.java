// Stand-in for com.krishna.fileloader.FileLoader (krishnakumar's FileLoader library, not served by
// any registry here). Downloads the URL with OkHttp into <app files dir>/<directory name>, reuses a
// file already downloaded there, and answers the listener on the main thread.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private String uri;
    private String directoryName = "";
    private int directoryType;

    private FileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String uri) {
        this.uri = uri;
        return this;
    }

    /** The directory type is kept with the request; files always go under the app's files dir. */
    public FileLoader fromDirectory(String directoryName, int directoryType) {
        this.directoryName = directoryName;
        this.directoryType = directoryType;
        return this;
    }

    public void asFile(final FileRequestListener<File> listener) {
        final FileLoadRequest request = new FileLoadRequest(uri, directoryName, directoryType);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final File file = download();
                main.post(() -> listener.onLoad(request, new FileResponse<>(file)));
            } catch (final Exception e) {
                main.post(() -> listener.onError(request, e));
            }
        });
    }

    private File download() throws IOException {
        File dir = new File(context.getFilesDir(), directoryName);
        String name = Uri.parse(uri).getLastPathSegment();
        File file = new File(dir, name == null ? Integer.toHexString(uri.hashCode()) : name);
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File part = new File(dir, file.getName() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(uri).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("Cannot write " + file);
        }
        return file;
    }
}
