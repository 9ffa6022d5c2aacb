// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidFragmentApplication.
// A Fragment that is the libGDX Application: initializeForView() loads the desktop natives (so
// Pixmap works), sets Gdx.app / graphics / input / files / gl and returns a plain view whose
// touches go to Gdx.input's processor. Once the view has a size the listener is created and resized;
// frames, pause / resume and dispose follow the fragment's lifecycle on the main looper (see
// AndroidGraphics). Its parent fragment or activity must implement Callbacks, as in the real backend.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.util.ArrayList;
import java.util.List;

public class AndroidFragmentApplication extends Fragment implements Application {

    /** Implemented by the parent fragment or activity; exit() is called when the application exits. */
    public interface Callbacks {
        void exit();
    }

    protected ApplicationListener listener;
    protected AndroidGraphics graphics;
    protected AndroidInput input;
    protected AndroidFiles files;
    protected Callbacks callbacks;
    private final List<Runnable> runnables = new ArrayList<>();
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private int logLevel = LOG_INFO;
    private ApplicationLogger logger;

    @Override
    public void onAttach(Context context) {
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        } else if (getTargetFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getTargetFragment();
        } else {
            throw new RuntimeException("Missing AndroidFragmentApplication.Callbacks. Please implement AndroidFragmentApplication.Callbacks on the parent activity, fragment or target fragment.");
        }
        super.onAttach(context);
    }

    public View initializeForView(ApplicationListener listener) {
        return initializeForView(listener, new AndroidApplicationConfiguration());
    }

    /**
     * The config is ignored and Gdx.audio and Gdx.net are left unset, unlike the real backend,
     * which builds its views and audio from the config and sets both.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        View view = new View(requireContext());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        graphics = new AndroidGraphics(this, view);
        input = new AndroidInput(graphics);
        files = new AndroidFiles(requireContext());
        view.setOnTouchListener(input);
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        Gdx.gl30 = null;
        return view;
    }

    void runPostedRunnables() {
        List<Runnable> toRun;
        synchronized (runnables) {
            toRun = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : toRun) runnable.run();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (graphics == null) return;
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        if (graphics.isCreated()) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) l.resume();
            }
            listener.resume();
        }
        graphics.resume();
    }

    @Override
    public void onPause() {
        if (graphics != null && graphics.isCreated()) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) l.pause();
            }
            listener.pause();
            graphics.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (graphics != null && graphics.isCreated()) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) l.dispose();
            }
            listener.dispose();
        }
        super.onDestroy();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    /**
     * Audio, Net and the clipboard are always null here, while the real backend returns working
     * Android implementations of each.
     */
    @Override public Audio getAudio() { return null; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return files; }
    @Override public Net getNet() { return null; }

    /**
     * Logging goes straight to android.util.Log, so a logger set through setApplicationLogger is
     * stored but never used; the real backend routes every log call through its application
     * logger.
     */
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) Log.i(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) Log.e(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger applicationLogger) { this.logger = applicationLogger; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return android.os.Debug.getNativeHeapAllocatedSize(); }
    /**
     * The real backend returns preferences stored in the app's SharedPreferences; here any call
     * throws.
     */
    @Override public Preferences getPreferences(String name) { throw new UnsupportedOperationException("Preferences are not part of the stand-in"); }
    @Override public Clipboard getClipboard() { return null; }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
        if (graphics != null) graphics.requestRenderingFromAnyThread();
    }

    @Override
    public void exit() {
        if (callbacks != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(callbacks::exit);
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.remove(listener);
        }
    }
}
