/*
 * Resets the seen field to 0 for every stored picture. PictureDetailsRepository is fetched from
 * Koin through the fragment, and one update is issued per picture, keyed by its asset path.
 */
package app.ui.home

import app.picture.repo.PictureDetailsRepository
import org.koin.android.ext.android.get

class SeenStateUpdater(private val homeFragment: HomeFragment) {

    suspend fun run() {
        val pictureDetailsRepository = homeFragment.get<PictureDetailsRepository>()
        pictureDetailsRepository.getAllPictureDetails()
            .forEach { pictureDetails ->
                pictureDetailsRepository.update(
                    pictureDetails.assetPath,
                    mapOf("seen" to 0)
                )
            }
    }
}
