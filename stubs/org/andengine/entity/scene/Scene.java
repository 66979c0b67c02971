// Stand-in for the AndEngine GLES2 engine's Scene: the root entity with touch areas. No rendering.
package org.andengine.entity.scene;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final CopyOnWriteArrayList<ITouchArea> touchAreas = new CopyOnWriteArrayList<>();

    public void setBackground(Background background) {
    }

    public void registerTouchArea(ITouchArea area) {
        touchAreas.add(area);
    }

    public boolean unregisterTouchArea(ITouchArea area) {
        return touchAreas.remove(area);
    }

    // Offers the touch to the areas containing the point, last registered first, until one
    // returns true. Returns whether one did.
    public boolean onSceneTouchEvent(TouchEvent event) {
        Object[] areas = touchAreas.toArray();
        for (int i = areas.length - 1; i >= 0; i--) {
            ITouchArea area = (ITouchArea) areas[i];
            if (area.contains(event.getX(), event.getY())) {
                float[] local = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
                if (area.onAreaTouched(event, local[0], local[1])) {
                    return true;
                }
            }
        }
        return false;
    }
}
