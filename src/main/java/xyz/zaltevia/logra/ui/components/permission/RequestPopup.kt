package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun RequestPopup(
    onRoot: () -> Unit,
    onShizuku: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(
                onClick = onRoot,
                content = `ComposableSingletons$RequestPopupKt`.`lambda-1`
            )
        },
        dismissButton = {
            Button(
                onClick = onShizuku,
                content = `ComposableSingletons$RequestPopupKt`.`lambda-2`
            )
        },
        text = `ComposableSingletons$RequestPopupKt`.`lambda-3`
    )
}
