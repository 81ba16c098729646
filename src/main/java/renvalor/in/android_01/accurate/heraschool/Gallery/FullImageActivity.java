/*
 * Shows the gallery images full screen, one per ViewPager page, opening at the page given by the
 * launching intent.
 */
package renvalor.in.android_01.accurate.heraschool.Gallery;

import renvalor.in.android_01.accurate.heraschool.Adpters.FullScreenImageAdapter;
import renvalor.in.android_01.accurate.heraschool.Model.GalleryModel;
import renvalor.in.android_01.accurate.heraschool.R;
import renvalor.in.android_01.accurate.heraschool.Service.Services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class FullImageActivity extends AppCompatActivity {
    ViewPager viewPager;
    FullScreenImageAdapter fullScreenImageAdapter;
    public ArrayList<GalleryModel> galleryModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        // Built in the same order GalleryActivity uses for its grid, from the same source, so an
        // index passed from there points at the same image here.
        for (String filePath : Services.IMAGE_URL_FILE_PATH) {
            galleryModels.add(new GalleryModel(filePath));
        }

        viewPager = findViewById(R.id.pager);
        fullScreenImageAdapter = new FullScreenImageAdapter(this, galleryModels);
        viewPager.setAdapter(fullScreenImageAdapter);
        // Without a "position" extra the pager opens on the first image; ViewPager clamps an index
        // beyond the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
