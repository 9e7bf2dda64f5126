package com.example.nickname_generator;

// 生成的注入接口，Hilt使用此接口向MainActivity注入依赖。
public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this interface, so MainActivity is injected from the activity-level
   * component.
   */
  void injectMainActivity(MainActivity mainActivity);
}
