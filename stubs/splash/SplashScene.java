// Stand-in for the game's splash scene: shows the activity's background region full screen.
package splash;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

import com.privanex.balloon.MainActivity;

public class SplashScene extends Scene {
    private final MainActivity activity;
    private Sprite background;

    public SplashScene(MainActivity activity) {
        this.activity = activity;
    }

    // Attaches a 480x800 sprite of activity.backgroundRegion once; skipped while it is null.
    public void createSplashScene() {
        if (background != null || activity.backgroundRegion == null) {
            return;
        }
        background = new Sprite(0, 0, 480, 800, activity.backgroundRegion,
                activity.getVertexBufferObjectManager());
        attachChild(background);
    }
}
