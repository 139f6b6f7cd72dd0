// Host stand-in: an image in memory, pixels in ABGR, read from PNG.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private final int[] pixels;

    /**
     * useCalloc is ignored here, and pixels live in a Java array rather than in native memory.
     */
    public NativeImage(int width, int height, boolean useCalloc) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public static NativeImage read(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) throw new IOException("Not an image");
        NativeImage out = new NativeImage(image.getWidth(), image.getHeight(), false);
        for (int y = 0; y < out.height; y++) {
            for (int x = 0; x < out.width; x++) {
                int argb = image.getRGB(x, y);
                // swap red and blue: ARGB to ABGR
                out.setPixelRGBA(x, y, argb & 0xFF00FF00 | (argb >> 16) & 0xFF | (argb & 0xFF) << 16);
            }
        }
        return out;
    }

    public int getWidth() { return this.width; }

    public int getHeight() { return this.height; }

    public int getPixelRGBA(int x, int y) { return this.pixels[y * this.width + x]; }

    public void setPixelRGBA(int x, int y, int abgr) { this.pixels[y * this.width + x] = abgr; }

    /**
     * This does nothing, whereas Minecraft's NativeImage frees its native memory here.
     */
    @Override
    public void close() {}
}
