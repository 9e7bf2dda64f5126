package com.example.nickname_generator.util;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider，直接继承FileProvider，不添加额外逻辑。
 */
public class GenericFileProvider extends FileProvider {
}
