// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidFiles.
// Internal files come from the app's assets, local files from its files directory.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
    private final AssetManager assets;
    private final String localPath;
    private final String externalPath;

    AndroidFiles(Context context) {
        this.assets = context.getAssets();
        String local = context.getFilesDir().getAbsolutePath();
        this.localPath = local.endsWith("/") ? local : local + "/";
        java.io.File external = context.getExternalFilesDir(null);
        this.externalPath = external == null ? null : external.getAbsolutePath() + "/";
    }

    @Override public FileHandle getFileHandle(String path, FileType type) { return new AndroidFileHandle(type == FileType.Internal ? assets : null, path, type); }
    @Override public FileHandle classpath(String path) { return new AndroidFileHandle(null, path, FileType.Classpath); }
    @Override public FileHandle internal(String path) { return new AndroidFileHandle(assets, path, FileType.Internal); }
    @Override public FileHandle external(String path) { return new AndroidFileHandle(null, path, FileType.External); }
    @Override public FileHandle absolute(String path) { return new AndroidFileHandle(null, path, FileType.Absolute); }
    @Override public FileHandle local(String path) { return new AndroidFileHandle(null, path, FileType.Local); }
    @Override public String getExternalStoragePath() { return externalPath; }
    /**
     * True whenever an external files directory exists; libGDX instead checks that external
     * storage is mounted.
     */
    @Override public boolean isExternalStorageAvailable() { return externalPath != null; }
    @Override public String getLocalStoragePath() { return localPath; }
    @Override public boolean isLocalStorageAvailable() { return true; }
}
