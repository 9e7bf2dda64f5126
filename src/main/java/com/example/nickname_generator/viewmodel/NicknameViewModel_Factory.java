/*
 * Supplies NicknameViewModel for Dagger. create() and the constructor only store the Context
 * provider; get() pulls a Context at call time and passes it to newInstance.
 */
package com.example.nickname_generator.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates NicknameViewModel.
 */
public final class NicknameViewModel_Factory implements Factory<NicknameViewModel> {
  private final Provider<Context> contextProvider;

  public NicknameViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NicknameViewModel get() {
    // Nothing is cached here, so two get() calls return two separate view models.
    return newInstance(contextProvider.get());
  }

  public static NicknameViewModel_Factory create(Provider<Context> contextProvider) {
    return new NicknameViewModel_Factory(contextProvider);
  }

  public static NicknameViewModel newInstance(Context context) {
    return new NicknameViewModel(context);
  }
}
