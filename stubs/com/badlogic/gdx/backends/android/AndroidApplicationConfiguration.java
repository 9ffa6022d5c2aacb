// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidApplicationConfiguration.
// The stand-in has nothing to configure; the class exists so callers can pass one.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
