// Stand-in for the AndEngine GLES2 engine's BitmapTexture: reads a PNG's width and height from
// its IHDR header. No bitmap decoding, no GL.
package org.andengine.opengl.texture.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final int width;
    private final int height;

    // Opens the stream once to read the size; throws IOException if it is missing or not a PNG.
    public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) throws IOException {
        byte[] header = new byte[24];
        try (InputStream in = opener.open()) {
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    throw new IOException("PNG header too short");
                }
                read += n;
            }
        }
        for (int i = 0; i < PNG_SIGNATURE.length; i++) {
            if (header[i] != PNG_SIGNATURE[i]) {
                throw new IOException("Not a PNG image");
            }
        }
        // Bytes 16-19 and 20-23 are the big-endian width and height in the IHDR chunk.
        width = readInt(header, 16);
        height = readInt(header, 20);
    }

    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    @Override
    public void load() {
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
