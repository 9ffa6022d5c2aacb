// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidFileHandle.
// Internal files are read from the Android AssetManager; other types behave as a plain FileHandle.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike libGDX, list() is not overridden, so listing an internal handle never goes to the
 * AssetManager.
 */
public class AndroidFileHandle extends FileHandle {
    private final AssetManager assets;

    AndroidFileHandle(AssetManager assets, String fileName, FileType type) {
        super(fileName.replace('\\', '/'), type);
        this.assets = assets;
    }

    AndroidFileHandle(AssetManager assets, File file, FileType type) {
        super(file, type);
        this.assets = assets;
    }

    @Override
    public FileHandle child(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) return new AndroidFileHandle(assets, new File(name), type);
        return new AndroidFileHandle(assets, new File(file, name), type);
    }

    @Override
    public FileHandle sibling(String name) {
        if (file.getPath().length() == 0) throw new GdxRuntimeException("Cannot get the sibling of the root.");
        return new AndroidFileHandle(assets, new File(file.getParent(), name.replace('\\', '/')), type);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        if (parent == null) parent = type == FileType.Absolute ? new File("/") : new File("");
        return new AndroidFileHandle(assets, parent, type);
    }

    @Override
    public InputStream read() {
        if (type != FileType.Internal) return super.read();
        try {
            return assets.open(file.getPath());
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
        }
    }

    @Override
    public boolean exists() {
        if (type != FileType.Internal) return super.exists();
        try {
            assets.open(file.getPath()).close();
            return true;
        } catch (Exception ex) {
            try {
                String[] list = assets.list(file.getPath());
                return list != null && list.length > 0;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    @Override
    public boolean isDirectory() {
        if (type != FileType.Internal) return super.isDirectory();
        try {
            String[] list = assets.list(file.getPath());
            return list != null && list.length > 0;
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public long length() {
        // Internal files always report 0 here, where libGDX returns the asset's length from its
        // file descriptor.
        return type == FileType.Internal ? 0 : super.length();
    }
}
