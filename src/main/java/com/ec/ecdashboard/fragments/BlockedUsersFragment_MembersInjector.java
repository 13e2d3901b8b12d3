/*
 * Fills two fields of a BlockedUsersFragment. injectMembers takes a SharedPrefsHelper and a
 * ViewModelFactory from the providers stored at construction and writes them directly into the
 * fragment. Since the writes are plain field assignments, those fields must be accessible from
 * this package. They stay unset until injectMembers runs, so the fragment must not read them
 * before injection.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersFragment_MembersInjector implements MembersInjector<BlockedUsersFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BlockedUsersFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlockedUsersFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BlockedUsersFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedUsersFragment instance) {
    // The helper is set before the factory, and each provider is asked exactly once per injection.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(BlockedUsersFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Direct assignment with no null check. A null argument simply leaves the field null.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(BlockedUsersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
