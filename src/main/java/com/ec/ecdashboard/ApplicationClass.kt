/*
 * Sets up app-wide services when the process starts: the dependency graph, the default local
 * database and the analytics instance. Other code reaches the graph through the companion
 * accessor.
 */
package com.ec.ecdashboard

import android.app.Application
import android.content.Context

import com.ec.ecdashboard.di.component.AppComponent
import com.ec.ecdashboard.di.component.DaggerAppComponent
import com.ec.ecdashboard.di.modules.AppModule
import com.google.firebase.analytics.FirebaseAnalytics

import io.realm.Realm
import io.realm.RealmConfiguration

class ApplicationClass : Application() {

	lateinit var component: AppComponent
	lateinit var firebaseAnalytics: FirebaseAnalytics
	private var instance: ApplicationClass? = null

	override fun onCreate() {
		super.onCreate()
		component = DaggerAppComponent.builder().appModule(AppModule(this)).build()

		Realm.init(this)
		// On a schema change, stored data is deleted rather than migrated, and writes are allowed
		// on the main thread.
		val config = RealmConfiguration.Builder()
			.name("ECDashboard.db")
			.allowWritesOnUiThread(true)
			.deleteRealmIfMigrationNeeded()
			.schemaVersion(0)
			.build()
		Realm.setDefaultConfiguration(config)

		firebaseAnalytics = FirebaseAnalytics.getInstance(this)
	}

	companion object {
		fun getAppComponent(context: Context): AppComponent {
			// Throws if the application context is not ApplicationClass, or if component is read
			// before onCreate has assigned it.
			return (context.applicationContext as ApplicationClass).component
		}
	}

}
