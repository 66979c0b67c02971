// Stand-in for the AndEngine GLES2 engine's BaseGameActivity: makes the Engine and a plain View
// in onCreate, creates the game on the first onResume, and starts/stops the engine with the
// activity. No GL surface: the subclass adds mRenderSurfaceView to its own layout.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    public Engine mEngine;
    protected View mRenderSurfaceView;
    private boolean gameCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        mRenderSurfaceView = new View(this);
    }

    // The first resume creates the game: resources, then the scene (set on the engine), then
    // populating it. Every resume then resumes the game.
    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            onCreateResources(this::onResourcesCreated);
        }
        onResumeGame();
    }

    private void onResourcesCreated() {
        onCreateScene(this::onSceneCreated);
    }

    private void onSceneCreated(Scene scene) {
        mEngine.setScene(scene);
        onPopulateScene(scene, () -> { });
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    @Override
    public synchronized void onResumeGame() {
        if (mEngine != null) {
            mEngine.start();
        }
    }

    @Override
    public synchronized void onPauseGame() {
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public MusicManager getMusicManager() {
        return mEngine.getMusicManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    // Layout params for adding mRenderSurfaceView to a FrameLayout: fills the parent.
    protected static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
