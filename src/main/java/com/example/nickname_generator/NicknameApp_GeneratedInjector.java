package com.example.nickname_generator;

// Generated injector interface: Hilt injects NicknameApp's dependencies through it.
public interface NicknameApp_GeneratedInjector {
  /**
   * SingletonC implements this interface, so NicknameApp is injected from the root component.
   */
  void injectNicknameApp(NicknameApp nicknameApp);
}
