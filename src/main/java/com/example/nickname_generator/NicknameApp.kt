/*
 * Application class that Hilt uses to build the app-level dependency container.
 */
package com.example.nickname_generator

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class NicknameApp : Application()
