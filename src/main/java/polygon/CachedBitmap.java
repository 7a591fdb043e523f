/*
 * Pairs a bitmap with a timestamp that starts at 0.
 */
package polygon;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public Bitmap bitmap;
    public Long timestamp = 0L;
}
