/*
 * Draws the reset-password page from a read-only ResetPasswordState and sends every edit or click
 * back through the hoisted callbacks. Once isPasswordReset is true, only the title and the
 * confirmation line are drawn. Otherwise it draws both password fields, each followed by its error
 * line when one is set, and then the submit text. errorText turns each FieldError into its string
 * resource.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.branedex.prism1.R

/**
 * The reset-password page: the new password twice, each with its error, and the button that sends
 * them; after the server accepted them, a line that says so.
 */
@Composable
fun ResetPasswordScreen(
    state: ResetPasswordState,
    onConfirmPasswordChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onMenuClick: () -> Unit,
) {
    Column {
        // The title also acts as the menu button.
        BasicText(stringResource(R.string.reset_password_title), Modifier.clickable(onClick = onMenuClick))
        if (state.isPasswordReset) {
            BasicText(stringResource(R.string.reset_password_done))
            // This leaves only the Column's lambda, so the fields, errors and submit text below
            // are skipped.
            return@Column
        }
        Spacer(Modifier.height(16.dp))
        BasicText(stringResource(R.string.reset_password_new))
        // PasswordVisualTransformation only masks what is drawn, while state.password keeps the
        // plain text. The test tag lets UI tests find the field.
        BasicTextField(state.password, onPasswordChange, Modifier.testTag("password"),
            visualTransformation = PasswordVisualTransformation())
        // When the error is null, no error line and no spacing are drawn.
        state.passwordError?.let { BasicText(errorText(it), style = TextStyle(color = Color.Red)) }
        BasicText(stringResource(R.string.reset_password_confirm))
        BasicTextField(state.confirmPassword, onConfirmPasswordChange, Modifier.testTag("confirmPassword"),
            visualTransformation = PasswordVisualTransformation())
        state.confirmPasswordError?.let { BasicText(errorText(it), style = TextStyle(color = Color.Red)) }
        Spacer(Modifier.height(16.dp))
        BasicText(stringResource(R.string.reset_password_submit), Modifier.clickable(onClick = onSubmit))
    }
}

@Composable
private fun errorText(error: FieldError): String = stringResource(
    when (error) {
        FieldError.Empty -> R.string.password_required
        FieldError.Invalid -> R.string.password_invalid
        FieldError.Mismatch -> R.string.reset_password_mismatch
    }
)
