/*
 * Picasso transformation that crops the source to a centered square, then draws it as a circle on
 * top of a slightly larger circle filled with a fixed color, leaving a 2-pixel ring.
 */
package toast;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {

    public final int radius;
    public final int margin;

    public CircleTransformation(final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());

        // For a 300x200 source the size is 200, x is 50 and y is 0, so the crop keeps the middle
        // 200 pixels of the width.
        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        final Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap may return the source itself when the crop covers the whole image, so the
        // source is recycled only when a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // For size 200, r is 100, so the colored background circle has radius 100 and the image
        // circle has radius 98.
        float r = size / 2f;

        float r2 = r;

        Paint background = new Paint();
        background.setColor(Color.parseColor("#b3e0dc"));
        background.setAntiAlias(true);

        canvas.drawCircle(r2, r2, r2, background);
        canvas.drawCircle(r2, r2, r2 - 2f, paint);


        // The cropped square is only needed as the shader input, so it is freed once both circles
        // are drawn.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
