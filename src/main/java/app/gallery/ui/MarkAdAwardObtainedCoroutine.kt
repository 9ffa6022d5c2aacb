/*
 * A suspend function object that takes a CoroutineScope. Each call resolves
 * PictureDetailsRepository from the fragment through Koin, then passes update a one-entry map for
 * the fragment's picture key.
 */
package app.gallery.ui

import app.picture.repo.PictureDetailsRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get

/**
 * Performs the same write as the reward listener: marks the picture's ad award as obtained.
 */
public class MarkAdAwardObtainedCoroutine(
    private val fragment: UnlockPicturePromptDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * fragment.pictureKey is lateinit; running this before the fragment's onCreate throws.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // The repository is looked up on every call rather than kept in a field.
        val pictureDetailsRepository =
            fragment.get<PictureDetailsRepository>()
        // The flag is stored as the number 1, not a boolean.
        pictureDetailsRepository.update(fragment.pictureKey, mapOf<String, Number>(Pair(
                "adAwardObtained",
                1,
                )))
    }
}
