/*
 * Creates its view by initializing the parent GameFragment's game with an
 * AndroidApplicationConfiguration resolved through Koin.
 */
package app.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import org.koin.android.ext.android.get

/**
 * Hosts the game's libGDX application in the game container; GameFragment is its parent and its
 * AndroidFragmentApplication.Callbacks.
 */
class GameBoardFragment : AndroidFragmentApplication() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initializeForView((requireParentFragment() as GameFragment).game, get<AndroidApplicationConfiguration>())
}
