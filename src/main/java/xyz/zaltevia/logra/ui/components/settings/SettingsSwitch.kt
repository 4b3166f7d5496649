/*
 * Shows a caller-owned boolean setting: a click on the row or on the switch reports the flipped
 * value through onPrefChange, and disabled turns off both.
 */
package xyz.zaltevia.logra.ui.components.settings

import androidx.compose.foundation.clickable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SettingsSwitch(
    modifier: Modifier = Modifier,
    label: String,
    disabled: Boolean = false,
    pref: Boolean,
    onPrefChange: (Boolean) -> Unit
) {
    SettingItem(
        modifier.clickable(enabled = !disabled, onClick = {
            onPrefChange(!pref)
        }),
        label = { Text(label) },
        action = {
            Switch(
                checked = pref,
                onCheckedChange = { onPrefChange(!pref) },
                enabled = !disabled
            )
        }
    )
}
