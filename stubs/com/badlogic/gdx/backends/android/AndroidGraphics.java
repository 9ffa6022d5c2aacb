// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidGraphics.
// GL cannot run under Robolectric, so instead of a GLSurfaceView this drives the application
// listener's create / resize / render on the main looper: a frame runs when rendering is requested
// (or every 16 ms while rendering is continuous), first running the posted runnables, as the real
// backend's onDrawFrame does. Gdx.gl is a GL20 that does nothing.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.GL31;
import com.badlogic.gdx.graphics.GL32;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.GLVersion;

public class AndroidGraphics implements Graphics {
    private final AndroidFragmentApplication app;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GL20 gl20 = NoopGL20.create();
    private final GLVersion glVersion = new GLVersion(Application.ApplicationType.Android, "OpenGL ES 2.0", "stand-in", "stand-in");
    private boolean continuous = true;
    private boolean framePending;
    private boolean created;
    private boolean paused;
    private int width;
    private int height;
    private long frameId;
    private long lastFrameMillis = -1;
    private float deltaTime;
    private int fps;
    private int framesThisSecond;
    private long secondStartMillis;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            framePending = false;
            drawFrame();
            if (continuous) requestRendering();
        }
    };

    AndroidGraphics(AndroidFragmentApplication app, View view) {
        this.app = app;
        this.view = view;
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onSizeChanged(right - left, bottom - top));
    }

    View getView() {
        return view;
    }

    /** Like the real backend's onSurfaceChanged: create once the view has a size, then resize. */
    void onSizeChanged(int w, int h) {
        if (w <= 0 || h <= 0 || (created && w == width && h == height)) return;
        width = w;
        height = h;
        if (!created) {
            created = true;
            app.getApplicationListener().create();
        }
        app.getApplicationListener().resize(w, h);
        requestRendering();
    }

    boolean isCreated() {
        return created;
    }

    void pause() {
        paused = true;
        handler.removeCallbacks(frame);
        framePending = false;
    }

    void resume() {
        paused = false;
        requestRendering();
    }

    private void drawFrame() {
        if (!created || paused) return;
        long now = SystemClock.uptimeMillis();
        deltaTime = lastFrameMillis < 0 ? 0f : (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        if (now - secondStartMillis >= 1000) {
            fps = framesThisSecond;
            framesThisSecond = 0;
            secondStartMillis = now;
        }
        framesThisSecond++;
        app.runPostedRunnables();
        app.getApplicationListener().render();
        frameId++;
    }

    @Override public void requestRendering() {
        if (framePending || paused) return;
        framePending = true;
        if (continuous) handler.postDelayed(frame, 16);
        else handler.post(frame);
    }

    /** For postRunnable, which may be called from any thread. */
    void requestRenderingFromAnyThread() {
        handler.post(this::requestRendering);
    }

    /**
     * Only the flag changes, so switching on starts no frames until something requests rendering;
     * the real backend switches the surface's render mode and starts drawing at once.
     */
    @Override public void setContinuousRendering(boolean isContinuous) {
        this.continuous = isContinuous;
    }

    @Override public boolean isContinuousRendering() {
        return continuous;
    }

    /**
     * GL30 and later are never available and their setters discard the argument, unlike the real
     * backend, which offers GL30 when configured and supported.
     */
    @Override public boolean isGL30Available() { return false; }
    @Override public boolean isGL31Available() { return false; }
    @Override public boolean isGL32Available() { return false; }
    @Override public GL20 getGL20() { return gl20; }
    @Override public GL30 getGL30() { return null; }
    @Override public GL31 getGL31() { return null; }
    @Override public GL32 getGL32() { return null; }
    @Override public void setGL20(GL20 gl20) { this.gl20 = gl20; }
    @Override public void setGL30(GL30 gl30) { }
    @Override public void setGL31(GL31 gl31) { }
    @Override public void setGL32(GL32 gl32) { }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public int getBackBufferWidth() { return width; }
    @Override public int getBackBufferHeight() { return height; }
    @Override public float getBackBufferScale() { return 1f; }
    /**
     * Always 0, where the real backend reads the insets of the display cutout.
     */
    @Override public int getSafeInsetLeft() { return 0; }
    @Override public int getSafeInsetTop() { return 0; }
    @Override public int getSafeInsetBottom() { return 0; }
    @Override public int getSafeInsetRight() { return 0; }
    @Override public long getFrameId() { return frameId; }
    @Override public float getDeltaTime() { return deltaTime; }
    @Override public float getRawDeltaTime() { return deltaTime; }
    @Override public int getFramesPerSecond() { return fps; }
    @Override public GraphicsType getType() { return GraphicsType.AndroidGL; }
    @Override public GLVersion getGLVersion() { return glVersion; }
    @Override public float getPpiX() { return view.getResources().getDisplayMetrics().xdpi; }
    @Override public float getPpiY() { return view.getResources().getDisplayMetrics().ydpi; }
    @Override public float getPpcX() { return getPpiX() / 2.54f; }
    @Override public float getPpcY() { return getPpiY() / 2.54f; }
    @Override public float getDensity() { return view.getResources().getDisplayMetrics().density; }
    @Override public boolean supportsDisplayModeChange() { return false; }
    /**
     * No monitor or display mode is reported, while the real backend reports the one display as a
     * monitor with its current mode.
     */
    @Override public Monitor getPrimaryMonitor() { return null; }
    @Override public Monitor getMonitor() { return null; }
    @Override public Monitor[] getMonitors() { return new Monitor[0]; }
    @Override public DisplayMode[] getDisplayModes() { return new DisplayMode[0]; }
    @Override public DisplayMode[] getDisplayModes(Monitor monitor) { return new DisplayMode[0]; }
    @Override public DisplayMode getDisplayMode() { return null; }
    @Override public DisplayMode getDisplayMode(Monitor monitor) { return null; }
    @Override public boolean setFullscreenMode(DisplayMode displayMode) { return false; }
    @Override public boolean setWindowedMode(int width, int height) { return false; }
    @Override public void setTitle(String title) { }
    @Override public void setUndecorated(boolean undecorated) { }
    @Override public void setResizable(boolean resizable) { }
    @Override public void setVSync(boolean vsync) { }
    @Override public void setForegroundFPS(int fps) { }
    /**
     * A fixed format here; the real backend reports the one its surface was created with.
     */
    @Override public BufferFormat getBufferFormat() { return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false); }
    /**
     * Always false; the real backend checks the GL extension string.
     */
    @Override public boolean supportsExtension(String extension) { return false; }
    @Override public boolean isFullscreen() { return true; }
    @Override public Cursor newCursor(Pixmap pixmap, int xHotspot, int yHotspot) { return null; }
    @Override public void setCursor(Cursor cursor) { }
    @Override public void setSystemCursor(Cursor.SystemCursor systemCursor) { }
}
