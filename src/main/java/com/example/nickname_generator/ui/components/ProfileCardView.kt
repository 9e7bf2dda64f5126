/*
 * Hosts a Compose avatar card inside a classic Android View so it can be turned into a bitmap and
 * shared. Callers set nickname and fullNickname, and because both are Compose state, Content
 * recomposes with the new values. capture turns a view into a bitmap and passes it, along with a
 * share message, to ShareUtils.
 */
package com.example.nickname_generator.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.example.nickname_generator.R
import com.vips.jetcapture.utils.ImageUtils
import com.vips.jetcapture.utils.ShareUtils

class ProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both properties are backed by mutableStateOf, so writes from outside the composition trigger
     * recomposition. Both start empty.
     */
    var nickname by mutableStateOf("")
    var fullNickname by mutableStateOf("")

    @Composable
    override fun Content() {
        // The trailing empty lambda passes a no-op as LottiAvatar's last parameter.
        LottiAvatar(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight(0.3f),
            nickname = nickname,
            fullNickname = fullNickname,
            icon = R.drawable.view_04_autogenerate_icon,
        ) {}
    }

    /**
     * The bitmap comes from the view argument, which need not be this instance. The text is only
     * inserted into the message, so an empty text still shares the fixed wording.
     */
    fun capture(view: ProfileCardView, text: String) {
        val bitmap = ImageUtils.generateShareImage(view = view)
        // The share call uses this View's own context.
        ShareUtils.shareImageToOthers(
            context,
            "Hey! Check this cool nickname - $text\nThat I've generated in this Nickname Generator App - https://play.google.com/store/apps/details?id=com.example.nicknameapp",
            bitmap
        )
    }
}
