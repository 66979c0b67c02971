// Stand-in for the game's shared random source.
package util;

import java.util.Random;

public final class Randoms {
    public static final Random random = new Random();

    private Randoms() {
    }
}
