/*
 * Koin definition for a Gson serializer of JobRequest, using the scope's Gson and the type from
 * JobRequestTypeToken.
 */
package app.di

import app.storage.file.GsonSerializer
import com.example.app.jobmanager.JobRequest
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val JobRequestSerializerDefinition = { scope: Scope, params: ParametersHolder ->
    GsonSerializer<JobRequest>(scope.get<Gson>(),
        JobRequestTypeToken().type)
}
