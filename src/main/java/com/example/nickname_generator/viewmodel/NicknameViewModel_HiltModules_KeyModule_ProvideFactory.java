/*
 * Wraps KeyModule.provide for Dagger. get() and the static provide() both return the view model's
 * key string after a not-null check, and create() always returns one shared instance.
 */
package com.example.nickname_generator.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * KeyModule's factory, which provides NicknameViewModel's key name.
 */
public final class NicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NicknameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NicknameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, and every caller then shares the
   * one instance built at that point.
   */
  private static final class InstanceHolder {
    private static final NicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NicknameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
