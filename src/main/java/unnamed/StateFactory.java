/*
 * Koin single-definition lambdas that each build a FileSaver over the Android context, one per
 * persisted state name. DAILY_RESPONSE_PROVIDER and STATUS_EFFECT are the two ready-made
 * instances. invoke switches on variant, rejects null arguments, and resolves the serializer from
 * the calling scope.
 */
package unnamed;

import app.storage.Serializer;
import app.storage.file.FileSaver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class StateFactory extends Lambda implements Function2 {
    public static final StateFactory DAILY_RESPONSE_PROVIDER = new StateFactory(0);
    public static final StateFactory STATUS_EFFECT = new StateFactory(1);

    /**
     * A value of 0 selects the daily response provider state and 1 selects the status effect
     * state; because the constructor is public, any other value reaches the throw in invoke.
     */
    public final int variant;

    public StateFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch(variant) {
            case 0:{
                Scope single = (Scope) scope;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The serializer is looked up by type and by the qualifier named Map<Int, Long>,
                // so that registration must exist in the scope, and both variants use it.
                return new FileSaver(ModuleExtKt.androidContext(single), "daily_response_provider_state", (Serializer) single.get(Reflection.getOrCreateKotlinClass(Serializer.class), QualifierKt.named("Map<Int, Long>"), null));
            }
            case 1:{
                Scope single = (Scope) scope;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FileSaver(ModuleExtKt.androidContext(single), "status_effect_state", (Serializer) single.get(Reflection.getOrCreateKotlinClass(Serializer.class), QualifierKt.named("Map<Int, Long>"), null));
            }
            default:{
                throw null;
            }
        }
    }
}
