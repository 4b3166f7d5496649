/*
 * Shows a caller-owned string setting as a full-width outlined text field inside a padded box, and
 * passes each edit straight to onPrefChange.
 */
package xyz.zaltevia.logra.ui.components.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsTextField(
    modifier: Modifier = Modifier,
    label: String,
    disabled: Boolean = false,
    pref: String,
    onPrefChange: (String) -> Unit
) {
    Box(
        modifier = modifier.padding(horizontal = 18.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        OutlinedTextField(
            value = pref,
            onValueChange = onPrefChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !disabled,
            label = { Text(label) }
        )
    }
}
