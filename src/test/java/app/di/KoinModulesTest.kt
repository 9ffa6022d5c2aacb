/*
 * Robolectric tests of the app's Koin graph. One test resolves every registered definition after
 * startApp and lists the failures. The other writes through the counter store, the frequency
 * capper, the Room-backed repositories, the Gson serializers and the daily-level cache. It then
 * reads the data back through fresh objects or the same API to prove it is kept. Both reach into
 * Koin's instanceRegistry and scopeRegistry, which is why KoinInternalApi is opted in.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import app.core.FrequencyCapper
import app.data.levels.DailyLevelRepository
import app.domain.models.DailyLevel
import app.picture.model.PictureDetails
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.Serializer
import billing.LicenceHolder
import com.example.app.jobmanager.JobRequest
import com.example.app.jobmanager.customtemporalacesor.HourOfDay
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import testsupport.AppTest

@OptIn(KoinInternalApi::class)
class KoinModulesTest : AppTest() {

    /** Job 1 of the start: the six modules MyApplication names resolve everything they bind. */
    @Test
    fun everyDefinitionOfTheSixModulesResolves() {
        startApp()
        val koin = GlobalContext.get()
        // One definition can be registered under several keys, so distinct keeps each one to a
        // single lookup.
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            // View models are made by their screens, workers by WorkManager; the licence key's native
            // library is absent by design.
            .filterNot {
                ViewModel::class.java.isAssignableFrom(it.primaryType.java) ||
                    ListenableWorker::class.java.isAssignableFrom(it.primaryType.java) || it.primaryType == LicenceHolder::class
            }
            .mapNotNull { def ->
                runCatching { koin.get<Any>(def.primaryType, def.qualifier) }.exceptionOrNull()
                    ?.let { "${def.primaryType.simpleName} ${def.qualifier ?: ""}: $it" }
            }
        // Comparing with an empty list prints every failure at once instead of stopping at the
        // first.
        assertEquals(emptyList<String>(), failures)
    }

    /** The stores, the Room table and the Gson files keep what the app writes. */
    @Test
    fun storesDatabaseAndSerializersKeepTheirData() = runBlocking {
        startApp()
        val koin = GlobalContext.get()

        val counters = koin.get<CounterStore>()
        val before = counters.getCount(42)
        counters.increment(42)
        counters.save()
        // A new UsageCounterStore on the root scope reads the count back, so the increment must
        // have been saved and not just held in memory.
        assertEquals(before + 1, UsageCounterStore(koin.scopeRegistry.rootScope, org.koin.core.parameter.parametersOf()).getCount(42))

        val caps = koin.get<FrequencyCapper>()
        caps.addCap(7, FrequencyCapper.FrequencyCap(1, 60_000))
        var shown = 0
        // With a cap of 1 on id 7, the first tryShow calls onShown and the second is refused, so
        // shown ends at 1.
        repeat(2) { caps.tryShow(7, object : FrequencyCapper.NoOpCapCallback() { override fun onShown() { shown++ } }) }
        assertEquals(1, shown)

        val pictures = koin.get<PictureDetailsRepository>()
        pictures.savePictureDetails(PictureDetails("pictures/a.png", currentStep = 3, totalStep = 3))
        pictures.savePictureDetails(PictureDetails("pictures/a.png", currentStep = 5, totalStep = 9))
        // The same path is saved twice and the second save replaces the first row, so currentStep
        // reads 5 and getOrPut's default block never runs.
        assertEquals(5, pictures.getOrPut("pictures/a.png") { error("row expected") }.currentStep)
        assertEquals(1, pictures.update("pictures/a.png", mapOf("current_step" to 9)))
        // The update moves the one row to step 9 of 9, which makes it the single completed
        // colouring.
        assertEquals(1, pictures.getNumberOfCompletedColoring())

        @Suppress("UNCHECKED_CAST")
        val jobs = koin.get<Serializer<*>>(named("JobRequestSerializer")) as Serializer<JobRequest>
        val request = jobs.decode(jobs.encode(JobRequest("Job", triggerAt = HourOfDay(15))))
        assertEquals("HourOfDay(value=15)", request.triggerAt.toString())

        // The app's Gson leaves out a null Duration or LocalDate field and goes on with the next one.
        val gson = koin.get<Gson>()
        assertEquals("{\"day\":\"2024-01-02\",\"n\":1}", gson.toJson(Dated(null, LocalDate(2024, 1, 2), 1)))
        assertEquals("{\"wait\":\"PT1M\",\"n\":1}", gson.toJson(Dated(Duration.ofMinutes(1), null, 1)))

        val today = LocalDate.now()
        // A level saved for today must survive deleteOldLevels and then appear in a new
        // DailyLevelCacheDefinition's levels map.
        koin.get<DailyLevelRepository>().apply { saveLevel(DailyLevel("cat", today)); deleteOldLevels() }
        assertTrue(DailyLevelCacheDefinition(koin.scopeRegistry.rootScope, org.koin.core.parameter.parametersOf()).levels[today] == "cat")
    }

    /**
     * Fixture with a nullable Duration, a nullable LocalDate and an Int whose presence shows that
     * serialization goes on after a skipped field.
     */
    private class Dated(val wait: Duration?, val day: LocalDate?, val n: Int)
}
