/*
 * Background task that fetches the URL passed as the first execute argument over HttpURLConnection
 * and streams the response into a file. doInBackground returns the saved path or null, and
 * onPostExecute turns that into a toast on the UI thread.
 */
package renvalor.in.android_01.accurate.heraschool.Shared;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into the app's Downloads folder under the URL's last path segment, then
 * toasts the saved file's path, or a failure.
 */
public class DownloadFile extends AsyncTask<String, Void, String> {
    Context context;

    public DownloadFile(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            // The query is not part of the segment, so .../files/report.pdf?v=2 saves as
            // report.pdf; a URL with no path gives null, and the download stops.
            String fileName = Uri.parse(strings[0]).getLastPathSegment();
            connection = (HttpURLConnection) new URL(strings[0]).openConnection();
            // getResponseCode sends the request; any status other than 200, such as 404 or 500,
            // ends the download with null.
            if (fileName == null || connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // App-specific external storage; if it is unavailable this can be null, and the
            // resulting exception reaches the catch, which returns null.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            File file = new File(dir, fileName);
            InputStream input = connection.getInputStream();
            // A file with the same name is overwritten, because FileOutputStream truncates it.
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int count;
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
            // count bytes actually read.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.close();
            input.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike, releasing the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path == null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "File saved to " + path, Toast.LENGTH_LONG).show();
        }
    }
}
