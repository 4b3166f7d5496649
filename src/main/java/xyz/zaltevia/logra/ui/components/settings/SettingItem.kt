/*
 * Lays out one full-width, padded settings row, with the label on the left and the action at the
 * right edge, both vertically centered.
 */
package xyz.zaltevia.logra.ui.components.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    action: @Composable () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label whatever width the action leaves, so a long label takes less
        // room instead of pushing the action out.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            label()
        }
        action()
    }
}
