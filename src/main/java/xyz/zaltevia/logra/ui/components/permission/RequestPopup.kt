/*
 * Shows a dialog asking the user to pick root or Shizuku, and reports the choice through onRoot or
 * onShizuku.
 */
package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun RequestPopup(
    onRoot: () -> Unit,
    onShizuku: () -> Unit
) {
    // Dismiss requests do nothing, so only the caller can close it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(
                onClick = onRoot,
                content = RequestPopupContent.rootButtonText
            )
        },
        dismissButton = {
            Button(
                onClick = onShizuku,
                content = RequestPopupContent.shizukuButtonText
            )
        },
        text = RequestPopupContent.explanationText
    )
}
