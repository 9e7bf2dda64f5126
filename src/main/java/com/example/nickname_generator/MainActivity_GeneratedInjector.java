package com.example.nickname_generator;

// Generated injector interface: Hilt injects MainActivity's dependencies through it.
public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this interface, so MainActivity is injected from the activity-level
   * component.
   */
  void injectMainActivity(MainActivity mainActivity);
}
