/*
 * Holds the x and y of a polygon's four corner points as plain mutable floats, and prints them as
 * text.
 */
package polygon;

public final class PolygonBounds {
    public float bottomLeftX;
    public float bottomLeftY;
    public float bottomRightX;
    public float bottomRightY;
    public float topLeftX;
    public float topLeftY;
    public float topRightX;
    public float topRightY;

    /**
     * Corners print clockwise from the top left (top-left, top-right, bottom-right, bottom-left),
     * each as x then y, inside "PolygonBounds{...}".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PolygonBounds{topLeftX=");
        sb.append(this.topLeftX);
        sb.append(", topLeftY=");
        sb.append(this.topLeftY);
        sb.append(", topRightX=");
        sb.append(this.topRightX);
        sb.append(", topRightY=");
        sb.append(this.topRightY);
        sb.append(", bottomRightX=");
        sb.append(this.bottomRightX);
        sb.append(", bottomRightY=");
        sb.append(this.bottomRightY);
        sb.append(", bottomLeftX=");
        sb.append(this.bottomLeftX);
        sb.append(", bottomLeftY=");
        return androidx.compose.animation.a_2.b(sb, this.bottomLeftY, '}');
    }
}
