/*
 * Downscales a bitmap and runs a separable box blur on a mutable ARGB copy, blurring every
 * channel, alpha included.
 */
package com.talrevio.radiorussia.ypylibs.view.roundimageview;

import android.graphics.Bitmap;

import java.util.Arrays;

/** Blurs bitmaps for the player's background. */
public final class BlurImage {

    private BlurImage() {
    }

    /**
     * A copy of src scaled by scale and box-blurred (a horizontal then a vertical pass) over
     * radius pixels on each side.
     */
    public static Bitmap fastBlur(Bitmap src, float scale, int radius) {
        // At least 1 pixel each way; for example, a 400x300 bitmap at scale 0.25 becomes 100x75.
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(src, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        // The first pass runs along rows (step 1, rows width apart) into pass. The second runs
        // down columns (step width, columns 1 apart) back into pixels, which are then written to
        // the bitmap.
        blur(pixels, pass, width, height, 1, width, radius);
        blur(pass, pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with its neighbours along lines of the given length and step (a running sum). */
    private static void blur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        int[] sum = new int[4];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            Arrays.fill(sum, 0);
            int count = 0;
            // Seeds the window with pixels 0..radius, clamped at the line's end. count tracks how
            // many pixels are in the window, so pixels near an edge average over fewer neighbours
            // instead of padding.
            for (int k = 0; k <= Math.min(radius, length - 1); k++, count++) {
                add(sum, in[start + k * step], 1);
            }
            for (int i = 0; i < length; i++) {
                // With radius 2, pixel 0 averages pixels 0..2 (count 3), pixel 2 averages 0..4
                // (count 5), and pixel 3 averages 1..5 once pixel 0 has been dropped.
                out[start + i * step] = (sum[0] / count) << 24 | (sum[1] / count) << 16 | (sum[2] / count) << 8 | (sum[3] / count);
                if (i + radius + 1 < length) {
                    add(sum, in[start + (i + radius + 1) * step], 1);
                    count++;
                }
                if (i - radius >= 0) {
                    add(sum, in[start + (i - radius) * step], -1);
                    count--;
                }
            }
        }
    }

    private static void add(int[] sum, int pixel, int sign) {
        // Alpha uses an unsigned shift, so it stays within 0..255.
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * ((pixel >> 16) & 0xff);
        sum[2] += sign * ((pixel >> 8) & 0xff);
        sum[3] += sign * (pixel & 0xff);
    }
}
