package app.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public final class FirebaseTokenLogger
    implements OnSuccessListener<Object> {

    public static final FirebaseTokenLogger INSTANCE =
        new FirebaseTokenLogger();

    /**
     * Shared stateless callback; it casts its argument to InstanceIdResult and logs getToken() at debug level under
     * the tag SplashFragmentVM.
     */
    @Override
    public final void onSuccess(Object result) {
        InstanceIdResult instanceResult = (InstanceIdResult) result;
        StringBuilder sb = new StringBuilder();
        sb.append("FirebaseInstanceId: token=");
        sb.append(instanceResult.getToken());
        Log.d("SplashFragmentVM", sb.toString());
    }
}
