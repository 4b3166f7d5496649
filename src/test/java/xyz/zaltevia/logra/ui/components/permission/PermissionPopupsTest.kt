/*
 * Checks the permission dialogs with the Compose test rule: each button fires only its own
 * callback, and the Shizuku link opens only when its word is tapped. Callbacks and opened links
 * all append to calls, so one list comparison checks both what ran and in what order.
 */
package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class PermissionPopupsTest {
    @get:Rule
    val rule = createComposeRule()

    private val calls = mutableListOf<String>()

    /**
     * A fake UriHandler records opened links in calls instead of launching them, because
     * RequestPopupContent reads LocalUriHandler.
     */
    private fun showRequest() = rule.setContent {
        CompositionLocalProvider(
            LocalUriHandler provides object : UriHandler {
                override fun openUri(uri: String) {
                    calls += uri
                }
            }
        ) {
            RequestPopup(
                onRoot = { calls += "root" },
                onShizuku = { calls += "shizuku" }
            )
        }
    }

    @Test
    fun requestButtonsCallTheirOwnAction() {
        showRequest()
        rule.onNodeWithText("Grant via root").performClick()
        rule.onNodeWithText("Grant via shizuku").performClick()
        assertEquals(listOf("root", "shizuku"), calls)
    }

    @Test
    fun shizukuLinkOpensOnlyOnItsWord() {
        showRequest()
        val text = rule.onNodeWithText("Read logs", substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        // The action hands the node's text layout to the lambda, which collects it for the hit
        // geometry.
        text.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        val layout = layouts.single()
        val string = layout.layoutInput.text
        // The explanation carries exactly one annotation, the Shizuku link; single() fails the
        // test if that changes.
        val link = string.getStringAnnotations(0, string.length).single()
        val word = layout.getPathForRange(link.start, link.end).getBounds()
        // The tap on the top-left corner hits plain text and must not open anything; only the tap
        // on the word's center should add the URL.
        text.performTouchInput { click(topLeft) }
        text.performTouchInput { click(word.center) }
        assertEquals(listOf("https://shizuku.rikka.app/"), calls)
    }

    @Test
    fun grantAndCloseCallsTheGrantAction() {
        rule.setContent {
            GrantAndClosePopup(onGrant = { calls += "grant" })
        }
        rule.onNodeWithText("Grant and close").performClick()
        assertEquals(listOf("grant"), calls)
    }
}
