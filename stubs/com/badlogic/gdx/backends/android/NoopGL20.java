// Stand-in for libGDX's Android backend (gdx-backend-android): the GL20 its AndroidGraphics hands out.
// GL cannot run under Robolectric: every call does nothing and answers only what callers check
// (fresh object ids, compile and link status, uniform locations, framebuffer completeness).
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

final class NoopGL20 {
    private NoopGL20() {
    }

    static GL20 create() {
        AtomicInteger ids = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            switch (name) {
                case "glGenTexture": case "glGenBuffer": case "glGenFramebuffer": case "glGenRenderbuffer":
                case "glCreateShader": case "glCreateProgram": case "glGetUniformLocation":
                    return ids.getAndIncrement();
                // Every attribute lookup gives -1, which real GL returns only for a name the
                // program lacks, so code that checks attribute locations sees each one as missing.
                case "glGetAttribLocation":
                    return -1;
                case "glCheckFramebufferStatus":
                    return GL20.GL_FRAMEBUFFER_COMPLETE;
                case "glGetShaderiv": case "glGetProgramiv": case "glGetIntegerv": {
                    int pname = (Integer) args[args.length - 2];
                    IntBuffer out = (IntBuffer) args[args.length - 1];
                    boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                    out.put(out.position(), status ? 1 : pname == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
                    return null;
                }
                case "glGetString":
                    return "OpenGL ES 2.0";
                case "glGetShaderInfoLog": case "glGetProgramInfoLog": case "glGetActiveAttrib": case "glGetActiveUniform":
                    return "";
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "NoopGL20";
                default:
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
            }
        });
    }
}
