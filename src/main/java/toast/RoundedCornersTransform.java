package toast;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/** Draws the image with its corners rounded by the given radius, in pixels. */
public final class RoundedCornersTransform implements Transformation {

    public final float radius;

    public RoundedCornersTransform(final float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the source to be recycled once a new bitmap is returned.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "rounded_corners_" + radius;
    }
}
