package app.splash;

import android.util.Log;

import b.f.d.r.k_2;

public final class FirebaseTokenLogger
    implements b.f.b.c.g.e {

    public static final FirebaseTokenLogger INSTANCE =
        new FirebaseTokenLogger();

    /**
     * Shared stateless callback; it casts its argument to k_2 and logs a() at debug level under
     * the tag SplashFragmentVM.
     */
    @Override
    public final void b(Object o) {
        k_2 instanceResult = (k_2) o;
        String v = "SplashFragmentVM";
        StringBuilder sb = new StringBuilder();
        sb.append("FirebaseInstanceId: token=");
        sb.append(instanceResult.a());
        Log.d(v, sb.toString());
    }
}
