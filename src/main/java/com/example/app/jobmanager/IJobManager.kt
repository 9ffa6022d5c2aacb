/*
 * Contract with a single schedule operation that accepts a JobRequest; companion is empty.
 */
package com.example.app.jobmanager

interface IJobManager {
    fun schedule(request: JobRequest)

    companion object
}
