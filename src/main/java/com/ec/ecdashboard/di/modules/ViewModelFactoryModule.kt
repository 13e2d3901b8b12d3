package com.ec.ecdashboard.di.modules

import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.utilities.ViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * Binds the view model factory to ViewModelProvider.Factory
 */
@Suppress("unused")
@Module
abstract class ViewModelFactoryModule {

    /**
     * this method will bind the ViewModelFactory class to ViewModelProvider Factory
     * @param viewModelFactory : will do the factory job like creating the view model
     * */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
