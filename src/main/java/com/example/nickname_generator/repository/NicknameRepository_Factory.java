/*
 * Creates NicknameRepository objects for Dagger. The constructor and create() only keep the
 * Context provider, and each get() asks that provider for a Context and hands it to newInstance,
 * so every call builds a new repository.
 */
package com.example.nickname_generator.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameRepository_Factory implements Factory<NicknameRepository> {
  private final Provider<Context> contextProvider;

  public NicknameRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NicknameRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NicknameRepository_Factory create(Provider<Context> contextProvider) {
    return new NicknameRepository_Factory(contextProvider);
  }

  public static NicknameRepository newInstance(Context context) {
    return new NicknameRepository(context);
  }
}
