/*
 * Builds the home catalog list on the IO dispatcher. It keeps only collections that have no
 * availability or whose date intervals contain today, resolves each kept collection's display name
 * from a string resource found by entry name, and wraps it in a ThematicItem. A DailyItem is put
 * at the front. The list is published to the view model's mutableItems once back on the caller's
 * dispatcher.
 */
package app.ui.home

import android.app.Application
import app.catalog.items.CatalogItem
import app.catalog.items.DailyItem
import app.catalog.items.ThematicItem
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchItemsCoroutine(private val viewModel: HomeFragmentViewModel) {

    suspend fun run() {
        val items = withContext(Dispatchers.IO) {

            val availableDetails = viewModel.collectionsLoader.collections
                .filter { details ->
                    val availability = details.availability
                    // A collection with no availability is always listed; run evaluates the
                    // interval check only when availability is present.
                    availability == null || run {
                        val patternFormatter =
                            DateTimeFormatter.ofPattern(availability.pattern)
                        // Both bounds are parsed with the collection's own pattern, and a bound
                        // that does not parse throws out of run. Example with pattern MM-dd, from
                        // 12-20 and to 01-10: from is after to, so Jan 5 passes because it is not
                        // after to, while Jan 15 fails both tests.
                        availability.intervals.any { interval ->

                            MonthDay.parse(interval.from, patternFormatter).let { from ->
                                MonthDay.parse(interval.to, patternFormatter).let { to ->
                                    MonthDay.now().run {
                                        // Both bounds are inclusive. An interval whose from falls
                                        // after its to in the year spans the year end.
                                        if (from.isAfter(to)) !isBefore(from) || !isAfter(to)
                                        else !isBefore(from) && !isAfter(to)
                                    }
                                }
                            }

                        }
                    }
                }

            val catalogItems = ArrayList<CatalogItem>()
            // getIdentifier returns 0 when no string with that entry name exists, and getString
            // then throws, failing the whole fetch.
            val application = viewModel.getApplication<Application>()
            availableDetails.forEach { details ->
                catalogItems.add(
                    ThematicItem(
                        details.collectionId,
                        application.getString(
                            application.resources.getIdentifier(
                                details
                                    .displayNameStringResourceEntryName,
                                "string",
                                application.packageName
                            )
                        ),
                        details.assetName
                    )
                )
            }
            catalogItems.add(0, DailyItem("Daily"))
            return@withContext catalogItems
        }
        // Assigned only after withContext returns, so on the caller's dispatcher rather than IO.
        viewModel.mutableItems.value = items
    }
}
