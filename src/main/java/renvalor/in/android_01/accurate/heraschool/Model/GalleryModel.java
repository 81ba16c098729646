/*
 * Wraps one image path that is set once at construction; with no setter, it cannot change
 * afterwards.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class GalleryModel {
    String filepath;

    public GalleryModel(String filepath) {
        this.filepath = filepath;
    }

    public String getFilepath() {
        return filepath;
    }
}
