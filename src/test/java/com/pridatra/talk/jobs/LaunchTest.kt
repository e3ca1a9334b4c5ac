package com.pridatra.talk.jobs

import com.pridatra.talk.AppTest
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher routes to login without a saved token and to the main screen with one. */
class LaunchTest : AppTest() {
    @Test
    fun withoutTokenTheLauncherOpensLogin() {
        // No signIn has run, so no token is saved when the launcher starts.
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun withTokenTheLauncherOpensMain() {
        signIn()
        // With a saved token the launcher skips login and opens the main screen.
        assertTrue(launch() is MainActivity)
    }
}
