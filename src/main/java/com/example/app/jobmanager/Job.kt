/*
 * Contract for a unit of work run through suspending doJob.
 */
package com.example.app.jobmanager

interface Job {
    suspend fun doJob()
}
