/*
 * Subclassing TypeToken keeps JobRequest available as a runtime Type for Gson.
 */
package app.di

import com.example.app.jobmanager.JobRequest
import com.google.gson.reflect.TypeToken

class JobRequestTypeToken : TypeToken<JobRequest>()
