/*
 * Registers NicknameViewModel with Hilt under one string key used twice: BindsModule puts the view
 * model into a ViewModel map under it, and KeyModule adds the same string to a set.
 */
package com.example.nickname_generator.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NicknameViewModel_HiltModules {
  private NicknameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.nickname_generator.viewmodel.NicknameViewModel")
    public abstract ViewModel binds(NicknameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey above, or the key set and the map would disagree.
      return "com.example.nickname_generator.viewmodel.NicknameViewModel";
    }
  }
}
