/*
 * Opens a desktop window that previews the two settings controls and the permission dialogs, and
 * prints every callback so their wiring can be checked by hand.
 */
package xyz.zaltevia.logra

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.singleWindowApplication
import xyz.zaltevia.logra.ui.components.permission.GrantAndClosePopup
import xyz.zaltevia.logra.ui.components.permission.RequestPopup
import xyz.zaltevia.logra.ui.components.settings.SettingsSwitch
import xyz.zaltevia.logra.ui.components.settings.SettingsTextField

fun main() = singleWindowApplication {
    var on by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("logcat") }
    // Dialog step: 1 shows the request dialog, 2 the grant-and-close dialog, and any other value
    // shows neither; the flow only moves from 1 to 2 to 0.
    var popup by remember { mutableStateOf(1) }
    // Both request buttons share this handler and differ only in the printed way; either one
    // advances to the grant-and-close step.
    val grantVia = { way: String ->
        println("grant via $way")
        popup = 2
    }
    MaterialTheme {
        Surface {
            Column {
                SettingsSwitch(
                    label = "Enable command",
                    pref = on,
                    onPrefChange = {
                        println("switch: $it")
                        on = it
                    }
                )
                // Receives disabled while the switch is off, which ties the command field to the
                // toggle above.
                SettingsTextField(
                    label = "Command",
                    disabled = !on,
                    pref = text,
                    onPrefChange = {
                        println("text: $it")
                        text = it
                    }
                )
            }
            if (popup == 1) RequestPopup(
                onRoot = { grantVia("root") },
                onShizuku = { grantVia("shizuku") }
            )
            if (popup == 2) GrantAndClosePopup(
                onGrant = {
                    println("grant and close")
                    popup = 0
                }
            )
        }
    }
}
