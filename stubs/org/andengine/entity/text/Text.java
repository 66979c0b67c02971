// Stand-in for the AndEngine GLES2 engine's Text: a string with a fixed capacity whose size
// follows the font size and the text. No rendering.
package org.andengine.entity.text;

import java.util.Objects;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font font;
    private final int maxLength;
    private volatile String text;

    public Text(float x, float y, Font font, CharSequence text, int maxLength,
            VertexBufferObjectManager vbom) {
        super(x, y);
        this.font = Objects.requireNonNull(font, "font");
        this.maxLength = maxLength;
        setText(text);
    }

    // Throws IllegalArgumentException when the text is longer than the capacity.
    public void setText(CharSequence text) {
        if (text.length() > maxLength) {
            throw new IllegalArgumentException(
                    "text of length " + text.length() + " exceeds capacity " + maxLength);
        }
        this.text = text.toString();
    }

    public String getText() {
        return text;
    }

    // Longest line length * font size * 0.5.
    @Override
    public float getWidth() {
        int longest = 0;
        for (String line : text.split("\n", -1)) {
            longest = Math.max(longest, line.length());
        }
        return longest * font.getSize() * 0.5f;
    }

    // Number of lines * font size.
    @Override
    public float getHeight() {
        return text.split("\n", -1).length * font.getSize();
    }
}
