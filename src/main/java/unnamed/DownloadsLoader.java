/*
 * Both public loaders share loadAudioFiles, which scans one folder and turns each audio file into
 * a RadioModel whose path points at that file. The result is always a ResultModel with STATUS_OK,
 * including when the folder is empty or missing. deleteContentUri instead removes an item through
 * the content resolver by its Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/** Lists the audio files the app keeps on the device: the recordings and the downloaded episodes. */
public final class DownloadsLoader {

    private DownloadsLoader() {
    }

    /** The recordings (MediaPlaybackController's folder), newest first. */
    public static ResultModel<RadioModel> loadFiles(Context context) {
        return loadAudioFiles(MediaPlaybackController.getRecordingsFolder(context));
    }

    /** The downloaded podcast episodes (EpisodeDownloader's folder), newest first. */
    public static ResultModel<RadioModel> loadDownloads(Context context) {
        return loadAudioFiles(EpisodeDownloader.getDownloadsFolder(context));
    }

    public static void deleteContentUri(Context context, Uri uri) {
        context.getContentResolver().delete(uri, null, null);
    }

    /** The folder's files whose extension is an audio type, as playable items named after the file. */
    private static ResultModel<RadioModel> loadAudioFiles(File folder) {
        ArrayList<RadioModel> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; that case produces an
        // empty list.
        File[] files = folder.listFiles();
        if (files != null) {
            // Sorted newest first by last-modified time.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                String name = file.getName();
                // The extension is the text after the last dot, lowercased, so "Show.MP3" gives
                // "mp3". A name without a dot gives lastIndexOf -1, then +1 = 0, so the whole name
                // is looked up.
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                // Folders and files without an audio MIME type are skipped.
                if (file.isFile() && type != null && type.startsWith("audio/")) {
                    RadioModel model = new RadioModel();
                    // Derived from the path, so the same file gets the same id on every scan.
                    model.setId(file.getPath().hashCode());
                    // "Show.mp3" becomes "Show"; a name without a dot is kept whole.
                    model.setName(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                    model.setPath(file.getPath());
                    list.add(model);
                }
            }
        }
        ResultModel<RadioModel> result = new ResultModel<>(ResultModel.STATUS_OK);
        result.setListModels(list);
        return result;
    }
}
