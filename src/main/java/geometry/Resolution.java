/*
 * Holds a width and height that cannot change once set. Instances order by pixel area, count as
 * equal only when both dimensions match, and print as WxH.
 */
package geometry;

import androidx.annotation.NonNull;

public final class Resolution implements Comparable {

    public final int width;

    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Comparable
    public final int compareTo(@NonNull Object obj) {
        Resolution resolution = (Resolution) obj;
        // Orders by area, so 1920x1080 sorts before 2560x1440. Sizes with equal area, such as
        // 100x200 and 200x100, compare as 0. The products and their difference use int arithmetic
        // and wrap for very large dimensions.
        return (width * height) - (resolution.width * resolution.height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return width == resolution.width && height == resolution.height;
    }

    @Override
    public final int hashCode() {
        // Width is rotated by 16 bits before it is XORed with height, so swapped sizes hash
        // differently. For example, 1x2 gives 65538 and 2x1 gives 131073.
        return ((width << 16) | (width >>> 16)) ^ height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
