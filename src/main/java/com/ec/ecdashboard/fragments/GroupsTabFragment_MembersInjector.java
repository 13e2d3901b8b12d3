/*
 * Wires a SharedPrefsHelper and a ViewModelFactory into a GroupsTabFragment. Providers for both
 * are captured at construction. injectMembers pulls one value from each and writes it into the
 * matching fragment field through static setters. Those fields must be accessible from this
 * package, and the fragment should not read them before injection has completed.
 */
package com.ec.ecdashboard.fragments;

import com.ec.ecdashboard.utilities.SharedPrefsHelper;
import com.ec.ecdashboard.utilities.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsTabFragment_MembersInjector implements MembersInjector<GroupsTabFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupsTabFragment_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupsTabFragment> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupsTabFragment_MembersInjector(sharedPrefsHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsTabFragment instance) {
    // Assignments happen in a fixed order, helper then factory. Each is backed by a single
    // provider call made at injection time.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefsHelper(GroupsTabFragment instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModelFactory(GroupsTabFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the given reference directly. No null check is done, so a null argument leaves the
    // field null.
    instance.viewModelFactory = viewModelFactory;
  }
}
