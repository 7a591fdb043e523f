package com.zoho.scanner.ratio;

/**
 * A camera size's width:height ratio in lowest terms (1920x1080 is 16:9); equal ratios are equal keys.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int a = x;
        int b = y;
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return new AspectRatio(x / a, y / a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).x == x && ((AspectRatio) o).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
