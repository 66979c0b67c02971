// Stand-in for the AndEngine GLES2 engine's Entity: a node in the scene tree with position,
// size, scale, z-index, children and update handlers. No rendering.
package org.andengine.entity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity implements ITouchArea {
    // Game threads attach and register while the main looper ticks, so these lists copy on write.
    private final CopyOnWriteArrayList<Entity> children = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();

    private volatile Entity parent;
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    private float scaleX = 1;
    private float scaleY = 1;
    // NaN means "not set": the scale centre is then the entity's centre.
    private float scaleCenterX = Float.NaN;
    private float scaleCenterY = Float.NaN;
    private boolean visible = true;
    private int zIndex;
    private int tag;

    public Entity() {
        this(0, 0);
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Position and size.

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    // Scale and skew.

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleCenter(float centerX, float centerY) {
        scaleCenterX = centerX;
        scaleCenterY = centerY;
    }

    public float getScaleCenterX() {
        return Float.isNaN(scaleCenterX) ? getWidth() / 2 : scaleCenterX;
    }

    public float getScaleCenterY() {
        return Float.isNaN(scaleCenterY) ? getHeight() / 2 : scaleCenterY;
    }

    public void setSkewCenter(float centerX, float centerY) {
    }

    // Colour and visibility.

    public void setColor(float red, float green, float blue) {
    }

    public void setColor(Color color) {
        setColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    public void setAlpha(float alpha) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    // Z-index and tag.

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    // Children.

    public Entity getParent() {
        return parent;
    }

    public void attachChild(Entity child) {
        if (child.parent != null) {
            throw new IllegalStateException("Entity already has a parent");
        }
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(Entity child) {
        if (children.remove(child)) {
            child.parent = null;
            return true;
        }
        return false;
    }

    public boolean detachSelf() {
        Entity p = parent;
        return p != null && p.detachChild(this);
    }

    public int getChildCount() {
        return children.size();
    }

    // Orders children by z-index; equal z-indexes keep their attach order (the sort is stable).
    public void sortChildren() {
        children.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
    }

    // Updates.

    public void registerUpdateHandler(IUpdateHandler handler) {
        updateHandlers.add(handler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler handler) {
        return updateHandlers.remove(handler);
    }

    public void onUpdate(float secondsElapsed) {
        onManagedUpdate(secondsElapsed);
    }

    // Runs the update handlers, then the children.
    protected void onManagedUpdate(float secondsElapsed) {
        for (IUpdateHandler handler : updateHandlers) {
            handler.onUpdate(secondsElapsed);
        }
        for (Entity child : children) {
            child.onUpdate(secondsElapsed);
        }
    }

    // Restores visibility and scale, then resets the update handlers and children.
    public void reset() {
        visible = true;
        scaleX = 1;
        scaleY = 1;
        for (IUpdateHandler handler : updateHandlers) {
            handler.reset();
        }
        for (Entity child : children) {
            child.reset();
        }
    }

    public void dispose() {
    }

    // Touch.

    // Maps a scene point into this entity's own coordinates, through every parent.
    @Override
    public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
        float px = sceneX;
        float py = sceneY;
        Entity p = parent;
        if (p != null) {
            float[] inParent = p.convertSceneToLocalCoordinates(sceneX, sceneY);
            px = inParent[0];
            py = inParent[1];
        }
        // Undo position, then the scale about the scale centre.
        float cx = getScaleCenterX();
        float cy = getScaleCenterY();
        float lx = cx + (px - x - cx) / scaleX;
        float ly = cy + (py - y - cy) / scaleY;
        return new float[] {lx, ly};
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
        return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }
}
