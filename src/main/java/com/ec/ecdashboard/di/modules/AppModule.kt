/*
 * Supplies the application Context as a singleton and a SharedPreferences handle for the private
 * "ec-dash" file.
 */
package com.ec.ecdashboard.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dependency provider module
 */
@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    internal fun provideContext(): Context {
        return context
    }

    /**
     * This binding is unscoped, so every injection calls getSharedPreferences again.
     */
    @Provides
    internal fun provideSharedPrefs(): SharedPreferences {
        return context.getSharedPreferences("ec-dash", Context.MODE_PRIVATE)
    }

}
