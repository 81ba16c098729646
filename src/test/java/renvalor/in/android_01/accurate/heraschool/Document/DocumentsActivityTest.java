/*
 * Lists a class's documents, then taps the second row's download button. The test checks the toast
 * naming the saved path and compares the saved file byte for byte with the file the stub server
 * serves.
 */
package renvalor.in.android_01.accurate.heraschool.Document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import renvalor.in.android_01.accurate.heraschool.ApiTest;
import renvalor.in.android_01.accurate.heraschool.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DocumentsActivityTest extends ApiTest {

    @Test
    public void listsTheClassDocumentsAndARowsButtonDownloadsItsFile() throws Exception {
        DocumentsActivity screen = fromMore(login("ravi", "ravi123", "2018-2019"), R.id.cv_MoreDocument, DocumentsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_document);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList(
                "Syllabus V-A", "01/07/2018", "Syllabus for class V-A, 2018-2019", "Download",
                "School rules", "02/07/2018", "School rules for class V-A", "Download"), texts(list));

        // Clears earlier toasts so the wait below only ends on the download's own toast.
        ShadowToast.reset();
        list.getChildAt(1).findViewById(R.id.DownloadDoc).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The file is expected in the app's external Downloads directory, under the name of the
        // served file.
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "school_rules.txt");
        assertEquals("File saved to " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The source path is relative to the test's working directory.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/school_rules.txt").toPath()), Files.readAllBytes(saved.toPath()));
    }
}
