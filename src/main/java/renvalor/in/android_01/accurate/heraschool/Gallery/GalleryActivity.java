/*
 * Collects every path from the shared image list into two parallel lists, model objects and plain
 * strings. It hands both, with a per-column width, to a three-column grid adapter, under a toolbar
 * whose up arrow acts as back.
 */
package renvalor.in.android_01.accurate.heraschool.Gallery;

import renvalor.in.android_01.accurate.heraschool.Adpters.GridViewImageAdapter;
import renvalor.in.android_01.accurate.heraschool.Model.GalleryModel;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.Services;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {
    /**
     * Also divides the screen width, so changing it changes the column count and each cell's width
     * together.
     */
    private static final int NUM_OF_COLUMNS = 3;
    GridView gridView;
    GridViewImageAdapter gridViewImageAdapter;
    public ArrayList<GalleryModel> galleryModels = new ArrayList<>();
    ArrayList<String> filePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both lists get the same path at the same index, so position i in either list refers to
        // the same image.
        for (String filePath : Services.IMAGE_URL_FILE_PATH) {
            filePaths.add(filePath);
            galleryModels.add(new GalleryModel(filePath));
        }

        // Integer division: a 1080-pixel-wide screen gives 360 per column, and a 1081-pixel screen
        // also gives 360, dropping the remainder.
        int imageWidth = getResources().getDisplayMetrics().widthPixels / NUM_OF_COLUMNS;
        gridView = findViewById(R.id.grid_view);
        gridView.setNumColumns(NUM_OF_COLUMNS);
        gridViewImageAdapter = new GridViewImageAdapter(galleryModels, this, filePaths, imageWidth);
        gridView.setAdapter(gridViewImageAdapter);
    }
}
