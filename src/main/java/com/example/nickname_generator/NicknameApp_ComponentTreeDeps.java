package com.example.nickname_generator;

/**
 * Hilt用于生成组件树的依赖聚合标记类。
 */
public final class NicknameApp_ComponentTreeDeps {
}
