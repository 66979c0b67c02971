// Stand-in for the AndEngine GLES2 engine's Engine: holds the current scene and the managers,
// and while running ticks every 16 ms on the main looper. No rendering, no GL thread.
package org.andengine.engine;

import java.util.concurrent.CopyOnWriteArrayList;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private static final long TICK_MS = 16;

    private final CopyOnWriteArrayList<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    private final MusicManager musicManager = new MusicManager();
    private final SoundManager soundManager = new SoundManager();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private volatile Scene scene;
    private volatile boolean running;
    private long lastTickMillis;

    /**
     * The options are ignored in this stub; AndEngine's Engine keeps them and takes its camera
     * from them.
     */
    public Engine(EngineOptions engineOptions) {
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Scene getScene() {
        return scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler updateHandler) {
        return updateHandlers.remove(updateHandler);
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    // Starts ticking on the main looper; does nothing when already running.
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        lastTickMillis = SystemClock.uptimeMillis();
        scheduleTick();
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    // One step: the engine's update handlers, then the current scene.
    public void onUpdate(float secondsElapsed) {
        // Gets seconds as a float here, whereas AndEngine's Engine.onUpdate takes elapsed
        // nanoseconds as a long and converts them itself.
        for (IUpdateHandler updateHandler : updateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        Scene current = scene;
        if (current != null) {
            current.onUpdate(secondsElapsed);
        }
    }

    // Hands a touch in scene coordinates to the current scene; returns whether an area took it.
    public boolean onTouch(TouchEvent event) {
        Scene current = scene;
        return current != null && current.onSceneTouchEvent(event);
    }

    /**
     * Runs on the main looper every 16 ms in this stub; AndEngine's Engine runs its updates on a
     * separate update thread.
     */
    private void tick() {
        float seconds;
        synchronized (this) {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            seconds = (now - lastTickMillis) / 1000f;
            lastTickMillis = now;
        }
        onUpdate(seconds);
        synchronized (this) {
            if (running) {
                scheduleTick();
            }
        }
    }

    // Keeps at most one tick pending.
    private void scheduleTick() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }
}
