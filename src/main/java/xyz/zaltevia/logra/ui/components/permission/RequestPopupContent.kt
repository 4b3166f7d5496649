/*
 * Supplies the text composables for a permission request popup: two button labels and an
 * explanation paragraph. The explanation builds an AnnotatedString with colored spans, a URL
 * annotation on the word Shizuku and a monospace adb command. It renders that string with
 * ClickableText, so a tap on the annotated range opens the link through the current UriHandler.
 */
package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle

internal object RequestPopupContent {
  /**
   * RowScope receivers let these labels drop directly into a button's content slot.
   */
  internal val rootButtonText: @Composable RowScope.() -> Unit = {
    Text("Grant via root")
  }

  internal val shizukuButtonText: @Composable RowScope.() -> Unit = {
    Text("Grant via shizuku")
  }

  @OptIn(ExperimentalTextApi::class)
  internal val explanationText: @Composable () -> Unit = {
    val annotatedString = buildAnnotatedString {
      // Colors are read from MaterialTheme inside the composable, so the text follows the active
      // theme.
      withStyle(SpanStyle(color = MaterialTheme.colorScheme.onBackground)) {
        append("This app requires a special permission called \"Read logs\" to be able to function.\nYou can use root, Shizuku, or grant it manually via adb.\nIf you have root, press the \"Use root\" button below, and accept the superuser request.\nIf not, ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
          // The "URL" tag must match the tag queried in the click handler below, or taps on this
          // span find nothing.
          withAnnotation("URL", "https://shizuku.rikka.app/") {
            append("Shizuku")
          }
        }
        append(" can also be used.\nIf neither of those options work, you can manually grant it via adb with the following command:\n")
        // Monospace with an onPrimary background sets the command apart as code.
        withStyle(
          SpanStyle(
            fontFamily = FontFamily.Monospace,
            background = MaterialTheme.colorScheme.onPrimary
          )
        ) {
          append("adb shell pm grant xyz.zaltevia.logra android.permission.READ_LOGS")
        }
        append(".")
      }
    }
    val uriHandler = LocalUriHandler.current
    // Opens the link attached to the tapped character, if any
    ClickableText(annotatedString) { offset ->
      annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
        // it.item is the string stored by withAnnotation above; a tap outside that span yields an
        // empty list and does nothing.
        uriHandler.openUri(it.item)
      }
    }
  }
}
