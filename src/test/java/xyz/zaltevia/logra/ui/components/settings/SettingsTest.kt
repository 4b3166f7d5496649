/*
 * Tests the settings controls against state the test owns: each callback value goes into received
 * and back into pref, as a real caller would. disabled is snapshot state, so setting it mid-test
 * recomposes the control.
 */
package xyz.zaltevia.logra.ui.components.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onChild
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class SettingsTest {
    @get:Rule
    val rule = createComposeRule()

    private val received = mutableListOf<Any>()

    private var disabled by mutableStateOf(false)

    @Test
    fun switchFlipsOnTapOfRowAndOfSwitchUnlessDisabled() {
        rule.setContent {
            var pref by remember { mutableStateOf(false) }
            SettingsSwitch(
                modifier = Modifier.testTag("part"),
                label = "Follow logs",
                disabled = disabled,
                pref = pref,
                onPrefChange = {
                    received += it
                    pref = it
                }
            )
        }
        // A click on the tagged row must switch the toggle on, and a click on the switch itself
        // must switch it back off.
        rule.onNodeWithTag("part").performClick()
        rule.onNode(isToggleable()).assertIsOn().performClick().assertIsOff()
        disabled = true
        // With disabled set, neither a tap on the label nor a tap on the switch may report a
        // change, so received keeps only true then false.
        rule.onNodeWithText("Follow logs").performClick()
        rule.onNode(isToggleable()).performClick()
        assertEquals(listOf(true, false), received)
    }

    @Test
    fun textFieldHandsOnEditsAndIsOffWhenDisabled() {
        rule.setContent {
            var pref by remember { mutableStateOf("logcat") }
            SettingsTextField(
                modifier = Modifier.testTag("part"),
                label = "Command",
                disabled = disabled,
                pref = pref,
                onPrefChange = {
                    received += it
                    pref = it
                }
            )
        }
        // onChild reaches the editable node inside the tagged control; replacing its text must
        // report the new value exactly once.
        rule.onNodeWithTag("part").onChild().performTextReplacement("dmesg")
        assertEquals(listOf("dmesg"), received)
        disabled = true
        // The field now shows dmesg, so pref was written back, and it must report as not enabled.
        rule.onNodeWithText("dmesg").assertIsNotEnabled()
    }
}
