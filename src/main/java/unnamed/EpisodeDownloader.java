/*
 * getFile derives one file per episode from its name and URL, and both isDownloaded and download
 * use it, so a finished download is seen by isDownloaded. download starts a new thread for each
 * call and runs a blocking OkHttp request on it. The outcome is posted back through a main-looper
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.talrevio.radiorussia.model.RadioModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.Response;

/** Downloads podcast episodes into the downloads folder and tells which are there. */
public class EpisodeDownloader {

    private final Context context;
    /**
     * Bound to the main looper, so done runs on the UI thread whatever thread download was called
     * from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EpisodeDownloader(Context context) {
        this.context = context;
    }

    /** The folder downloaded episodes are kept in. */
    public static File getDownloadsFolder(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files folder is then used.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
        return new File(base != null ? base : context.getFilesDir(), "Downloads");
    }

    /** The episode's file: its name, with its stream's extension (mp3 when the URL has none). */
    public File getFile(RadioModel model) {
        // getFileExtensionFromUrl gives an empty string when the URL has no recognisable
        // extension, so mp3 is used.
        String ext = MimeTypeMap.getFileExtensionFromUrl(model.getPath());
        // Characters that are not allowed in file names become underscores, so "A/B: C" becomes
        // "A_B_ C". String.valueOf turns a null name into "null".
        return new File(getDownloadsFolder(context), String.valueOf(model.getName()).replaceAll("[\\\\/:*?\"<>|]", "_")
                + "." + (ext == null || ext.isEmpty() ? "mp3" : ext));
    }

    public boolean isDownloaded(RadioModel model) {
        return getFile(model).exists();
    }

    /**
     * Copies the episode's stream into its file on a worker thread (through a part file, so an
     * unfinished download is never taken for one); done then hears on the main thread whether it worked.
     */
    public void download(RadioModel model, Consumer<Boolean> done) {
        File file = getFile(model);
        new Thread(() -> {
            boolean ok = false;
            // The part file sits next to the final one, for example Show.mp3.part.
            File part = new File(file.getPath() + ".part");
            try (Response response = ApiClient.getHttpClient()
                    .newCall(new Request.Builder().url(model.getPath()).build()).execute()) {
                // Creates the folder on first use. A non-2xx response, or a folder that cannot be
                // made, leaves ok false.
                if (response.isSuccessful() && (file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                    // Only a successful rename counts as success, so the final name appears only
                    // with complete content.
                    ok = part.renameTo(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
                part.delete();
            }
            // Copied into an effectively final local so that the posted lambda can capture it.
            boolean result = ok;
            mainHandler.post(() -> done.accept(result));
        }).start();
    }
}
