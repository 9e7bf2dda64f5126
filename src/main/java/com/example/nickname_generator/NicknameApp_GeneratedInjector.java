package com.example.nickname_generator;

// 生成的注入接口，Hilt使用此接口向NicknameApp注入依赖。
public interface NicknameApp_GeneratedInjector {
  /**
   * SingletonC implements this interface, so NicknameApp is injected from the root component.
   */
  void injectNicknameApp(NicknameApp nicknameApp);
}
