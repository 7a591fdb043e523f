/*
 * Groups resolutions by aspect ratio and keeps each group in a sorted set. add reduces the new
 * size's width and height to lowest terms and compares them with each existing key. When a key
 * matches, the size joins that group. When no key matches, including when the map is empty, a new
 * group is started.
 */
package geometry;

import androidx.collection.ArrayMap;

import com.zoho.scanner.ratio.AspectRatio;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public final class AspectRatioGroups {

    public final ArrayMap<AspectRatio, SortedSet<Resolution>> groups = new ArrayMap<>();

    public final void add(Resolution size) {
        int height = size.height;
        int width = size.width;
        ArrayMap<AspectRatio, SortedSet<Resolution>> map = this.groups;
        Iterator<AspectRatio> it = map.keySet().iterator();
        while (it.hasNext()) {
            AspectRatio ratio = it.next();
            // Reduce the size to lowest terms using the greatest common divisor
            int height2 = height;
            int width2 = width;
            // Euclid's algorithm leaves the greatest common divisor in width2. For 1920x1080 the
            // remainders run 840, 240, 120, 0, so the divisor is 120 and the ratio is 16:9. If
            // width and height are both zero, the divisor is zero and the division below throws
            // ArithmeticException.
            while (height2 != 0) {
                int i2 = width2 % height2;
                width2 = height2;
                height2 = i2;
            }
            int i3 = width / width2;
            int i4 = height / width2;
            if (ratio.x == i3 && ratio.y == i4) {
                SortedSet<Resolution> sizes = map.get(ratio);
                // The sorted set orders by area, so a size is treated as present when an entry of
                // equal area is already in this ratio group.
                if (sizes.contains(size)) {
                    return;
                }
                sizes.add(size);
                return;
            }
        }
        // No key matched, so a new group is created, keyed by AspectRatio.of built from the raw
        // width and height.
        SortedSet<Resolution> resolutions = new TreeSet<>();
        resolutions.add(size);
        map.put(AspectRatio.of(width, height), resolutions);
    }
}
