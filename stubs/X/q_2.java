// Stand-in for the review-prompt library's window: covers the scene and reports which third of
// it the user touched. No views, no drawing.
package X;

import android.app.Activity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

public class q_2 extends Entity {
    private final Scene scene;
    private final r_2 callback;
    private boolean closed;

    public q_2(Activity activity, Font font, TextureRegion region, Scene scene, int minimumRating, r_2 callback) {
        super(0, 0);
        this.scene = scene;
        this.callback = callback;
        width = 480;
        height = 800;
        scene.registerTouchArea(this);
    }

    // A touch-down picks the step by the band touched: top third 0 (rate), middle 1 (feedback),
    // bottom 2 (later); then the window closes. Every touch is taken while open.
    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        if (closed) {
            return false;
        }
        if (event.isActionDown()) {
            int step = localY < height / 3 ? 0 : localY < height * 2 / 3 ? 1 : 2;
            closed = true;
            callback.a(step);
            scene.unregisterTouchArea(this);
            detachSelf();
        }
        return true;
    }
}
