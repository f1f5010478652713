/*
 * Replacement for the image filter library (not served here): just the filters that the editor's
 * effect list offers, each computed from the source's pixels into a new bitmap.
 */
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ImageFilter {

    /**
     * Only four filters; the library's Filter also has others, such as GAUSSIAN_BLUR and SKETCH.
     */
    public enum Filter {
        /** Each pixel becomes its luminance, 0.299 R + 0.587 G + 0.114 B. */
        GRAY,
        /** Each colour channel becomes 255 less its value. */
        INVERT,
        /** Sepia: the classic warm tone matrix, clamped to 255. */
        OLD,
        /** Black or white: white where the luminance is at least 128. */
        BLOCK
    }

    private ImageFilter() {
    }

    /** Returns a new bitmap; the source is left as it was. Alpha is kept. */
    public static Bitmap applyFilter(Bitmap source, Filter filter) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int a = Color.alpha(pixels[i]);
            int r = Color.red(pixels[i]);
            int g = Color.green(pixels[i]);
            int b = Color.blue(pixels[i]);
            int gray = (299 * r + 587 * g + 114 * b) / 1000;
            switch (filter) {
                case GRAY:
                    pixels[i] = Color.argb(a, gray, gray, gray);
                    break;
                case INVERT:
                    pixels[i] = Color.argb(a, 255 - r, 255 - g, 255 - b);
                    break;
                case OLD:
                    pixels[i] = Color.argb(a,
                            Math.min(255, (393 * r + 769 * g + 189 * b) / 1000),
                            Math.min(255, (349 * r + 686 * g + 168 * b) / 1000),
                            Math.min(255, (272 * r + 534 * g + 131 * b) / 1000));
                    break;
                case BLOCK:
                    int level = gray >= 128 ? 255 : 0;
                    pixels[i] = Color.argb(a, level, level, level);
                    break;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
