/*
 * Read-only settings and progress flags. Only tutorial completion can be observed as a Flow, while
 * the others are read once per call.
 */
package app.domain.core

import kotlinx.coroutines.flow.Flow

interface FeatureFlags {
    fun isSoundEnabled(): Boolean
    fun isMusicEnabled(): Boolean
    fun isVibrationEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun observeTutorialCompleted(): Flow<Boolean>
    fun isOnboardingDone(): Boolean
    fun isAdsRemoved(): Boolean
}
