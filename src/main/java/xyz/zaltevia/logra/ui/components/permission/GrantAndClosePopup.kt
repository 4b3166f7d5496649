/*
 * Shows a dialog whose only button reports the tap through onGrant.
 */
package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun GrantAndClosePopup(
    onGrant: () -> Unit
) {
    // Empty onDismissRequest ignores back presses and outside taps, so the dialog stays until the
    // caller stops composing it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(
                onClick = onGrant,
                content = GrantAndClosePopupContent.grantAndCloseButtonText
            )
        },
        text = GrantAndClosePopupContent.explanationText
    )
}
