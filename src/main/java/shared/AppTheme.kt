package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The login screens' Compose frame: a white page with the app's margins around the content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        content()
    }
}
