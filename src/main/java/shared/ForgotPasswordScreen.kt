package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.branedex.prism1.R
import o.ForgotPasswordState

/**
 * The forgot-password page: the account's email and the button that asks the server for a reset
 * link (with the text shown when the request fails); after the server accepted it, a line that says
 * so.
 */
@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordState,
    onInputChanged: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    val genericError = stringResource(R.string.something_went_wrong)
    Column {
        BasicText(stringResource(R.string.forgot_password_title))
        Spacer(Modifier.height(16.dp))
        BasicTextField(state.email, onInputChanged, Modifier.testTag("email"))
        if (!state.isEmailValid) {
            BasicText(stringResource(R.string.email_invalid), style = TextStyle(color = Color.Red))
        }
        Spacer(Modifier.height(16.dp))
        if (state.isDone) {
            BasicText(stringResource(R.string.forgot_password_sent))
        } else if (!state.isSending) {
            BasicText(stringResource(R.string.forgot_password_submit), Modifier.clickable { onSubmit(genericError) })
        }
    }
}
