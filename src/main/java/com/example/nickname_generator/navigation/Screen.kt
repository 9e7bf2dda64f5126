/*
 * Each object carries the route string that NavHost registers and navigate uses, so routes must
 * stay unique. No route takes arguments; data travels through saved state instead.
 */
package com.example.nickname_generator.navigation

sealed class Screen(val route: String) {
    object MainScreen : Screen("main_screen")
    object CreateNickNameScreen : Screen("create_nickname_screen")
    object AutogenerateNicknameScreen : Screen("autogenerate_nickname_screen")
    object CustomizeNickNameScreen : Screen("customize_nickname_screen")
    object FontStyleScreen : Screen("font_style_screen")
    object ResultScreen : Screen("result_screen")
    object SavedNicknamesScreen : Screen("saved_nicknames_screen")
}
