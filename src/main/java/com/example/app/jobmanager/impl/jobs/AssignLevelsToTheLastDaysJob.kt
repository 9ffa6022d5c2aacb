/*
 * Job whose doJob runs the AssignLevelsToTheLastDays use case with amount fixed at 31.
 */
package com.example.app.jobmanager.impl.jobs

import app.domain.usecases.AssignLevelsToTheLastDays
import com.example.app.jobmanager.Job

class AssignLevelsToTheLastDaysJob(
    private val useCase: AssignLevelsToTheLastDays
): Job {
    override suspend fun doJob() {
        useCase.execute(AssignLevelsToTheLastDays.Parameter(amount = 31))
    }
}
