// Stand-in for the AndEngine GLES2 engine's IInputStreamOpener: opens a fresh stream on demand.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
