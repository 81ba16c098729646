package renvalor.in.android_01.accurate.heraschool.Utils;

import java.util.List;

/**
 * Helpers that take a null list as empty.
 */
public class ListUtils {

    /**
     * Size of the list, 0 for null.
     */
    public static <V> int getSize(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
