/*
 * Launches the splash under Robolectric, advances the main looper past its wait, and reads which
 * activity it started: once with prefs cleared, once after signing in against the local backend
 * server. The signed-in case then builds the dashboard and checks which fragment its nav host
 * shows first.
 */
package com.ec.ecdashboard

import android.os.Looper
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start job: the launcher splash, then onboarding, or the dashboard's home tab with a saved session. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = freshApp()

    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the paused main looper's clock three seconds ahead so that work the splash posted
        // with a delay runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return startedFrom(splash).also { println("Reached: $it") }
    }

    @Test
    fun withoutSessionSplashOpensOnboarding() {
        assertEquals(OnboardingActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun withSavedSessionSplashOpensDashboardHome() {
        Backend.signIn()
        assertEquals(DashboardActivity::class.java.name, screenAfterSplash())
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment
        println("Reached: DashboardActivity, tab ${home?.javaClass?.simpleName}")
        assertEquals("MainVBCFragment", home?.javaClass?.simpleName)
    }
}
