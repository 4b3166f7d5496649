/*
 * Holds the fixed text for a popup that grants a permission and then restarts the app: a button
 * label and an explanation paragraph, each a composable lambda.
 */
package xyz.zaltevia.logra.ui.components.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object GrantAndClosePopupContent {
  /**
   * Typed as a RowScope extension so it can be passed directly as a button's content lambda.
   */
  internal val grantAndCloseButtonText: @Composable RowScope.() -> Unit = {
    Text("Grant and close")
  }

  internal val explanationText: @Composable () -> Unit = {
    Text(
      "Once granted, the app will restart. Press the button below to grant the permission and restart the app.",
      style = MaterialTheme.typography.bodyMedium
    )
  }
}
