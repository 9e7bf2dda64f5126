package com.example.nickname_generator.util;

import androidx.core.content.FileProvider;

/**
 * The app's own FileProvider: it extends FileProvider directly and adds no logic.
 */
public class GenericFileProvider extends FileProvider {
}
