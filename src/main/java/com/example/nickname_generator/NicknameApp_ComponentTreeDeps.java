package com.example.nickname_generator;

/**
 * Marker class that gathers the dependencies Hilt uses to generate the component tree.
 */
public final class NicknameApp_ComponentTreeDeps {
}
